package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Builds pending intents for a stack of activities whose first one starts a fresh task; before
 * API 16 no activity options can go with them.
 */
public class ActivityIntentFactory {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // getPendingIntent(context, intents, requestCode, flags, options)
                Context context = (Context) args[0];
                Intent[] intents = (Intent[]) args[1];
                int requestCode = (Integer) args[2];
                int flags = (Integer) args[3];
                intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                return PendingIntent.getActivities(context, requestCode, intents, flags);
            }
            default:
                return null;
        }
    }
}
