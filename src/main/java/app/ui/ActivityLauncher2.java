/*
 * Builds a PendingIntent for a stack of activity intents. The first intent is copied and flagged
 * to start in a new task that is cleared and placed over the home task. Other dispatch ids fall
 * through to the parent factory.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

/**
 * Builds pending intents whose first activity starts in a fresh task.
 */
@RequiresApi(16)
public class ActivityLauncher2 extends ActivityIntentFactory {
	
	public ActivityLauncher2() {
	}

	@Override
	public Object dispatch(int id, Object... args) {
		int key = id % (0xb0918c43 ^ DispatchKey.get());
		switch (key) {
			case 1: {
				Context context = (Context) args[0];
				Intent[] intents = (Intent[]) args[1];
				int requestCode = (Integer) args[2];
				int flags = (Integer) args[3];
				Bundle activityOptions = (Bundle) args[4];
		        // Copying keeps the task flags off the caller's Intent object, though the caller's
		        // array slot is still replaced by the copy.
		        intents[0] = new Intent(intents[0]);
				int taskFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME;
				intents[0].addFlags(taskFlags);
				return PendingIntent.getActivities(context, requestCode, intents, flags, activityOptions);
			}
			default:
				return super.dispatch(key, args);
		}
	}
}
