/*
 * Marked as needing API 17 or later; handles one message by passing a view and the paint from its
 * WeightedLayoutParams to Cleaner, sending other messages to ViewBoundsReporter.
 */
package app.ui;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class ViewLayoutBinder extends ViewBoundsReporter
{
	@Override
	public Object dispatch(final int message, final Object... input) {
		final int reduced = message % (0xb0918c43 ^ DispatchKey.value());
		switch (reduced) {
			case 1133:{
				BoundsListener dashboard = (BoundsListener) input[0];
				View view = (View) input[1];
				// The view's layout params must be WeightedLayoutParams, or this cast throws.
				WeightedLayoutParams lp = (WeightedLayoutParams) view.getLayoutParams();
				Cleaner.dispatchStatic(98009, view, lp.paint);
			}
			break;

			default:
				return super.dispatch(reduced, input);
		}
		return null;
	}
}
