/*
 * Sets the icon and logo of the host's action bar, reads a drawable from the theme and tests an
 * action-bar flag, all through one dispatch that takes its arguments from params. Each action-bar
 * case fetches the bar from the host and skips the work when it is null.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class IconHost implements Dispatchable13 {

    public final ContextProvider host;

    public IconHost(ContextProvider host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int AspectId, Object ... params) {
        switch (AspectId % (0xb0918c43^XorShiftRandom.nextInt())) {
            case 391:
                return (Context)host.dispatch(129508);
            case 568:
                Drawable icon = (Drawable)params[0];
                int iconRes = (int)params[1];
                ActionBar2 actionBar = host.getActionBar();
                if (actionBar != null) {
                    actionBar.invoke(104272, icon);
                    actionBar.invoke(259011, iconRes);
                }
                break;
            case 592:
                int logo = (int)params[0];
                actionBar = host.getActionBar();
                if (actionBar != null) {
                    actionBar.invoke(154797, logo);
                }
                break;
            case 2497:
                Context context = (Context)dispatch(297243);
                // Reads the single attribute ResourceIds46.homeIndicator from the context; the
                // drawable comes from index 0, and the reader gets one more call before the result
                // is returned.
                AttributeReader ta = (AttributeReader)AttributeReader.dispatchStatic(236884, context, null, new int[] {ResourceIds46.homeIndicator});
                Drawable result = (Drawable)ta.dispatch(246332, 0);
                ta.dispatch(230565);
                return result;
            case 2849:
                actionBar = host.getActionBar();
                // Tests bit value 4 of the bar's int: 6 & 4 is 4, giving true; 3 & 4 is 0, giving
                // false. A missing bar also gives false.
                return actionBar != null && (((int)actionBar.invoke(164226))
                        & 4) != 0;
        }
        return null;
    }
}
