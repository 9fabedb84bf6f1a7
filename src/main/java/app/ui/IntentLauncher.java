/*
 * A click listener that starts a stored Intent from a stored Context, with onClick passing the
 * clicked view through a private switch.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class IntentLauncher implements View.OnClickListener {
	public final Context context;

	public final Intent intent;

	public IntentLauncher(Context context, Intent intent) {
		this.context = context;
		this.intent = intent;
	}

	private Object performLaunch(int code, Object... args) {
		switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 2204:
				View view = (View) args[0];
				// Only ActivityNotFoundException is caught, so a click with no matching activity
				// does nothing while any other exception still propagates.
				try {
					context.startActivity(intent);
				} catch (ActivityNotFoundException unused) {
					// No activity can handle the intent; the click is ignored.
				}
				return null;
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... args) {
		return performLaunch(code, args);
	}

	@Override
	public final void onClick(View view) {
		performLaunch(182210, view);
	}
}
