/*
 * Supplies Display objects based only on the window manager's default display. The three public
 * lookups all route through dispatchDisplayOps, as dispatch does. That method picks its case from
 * the code reduced modulo a divisor derived from OpcodeKey.mask().
 */
package app.ui;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class DisplayHelper extends DisplayProviderBase {

    public final WindowManager windowManager;

    public DisplayHelper(Context context) {
        // The WindowManager is fetched once from the given context and reused by every lookup.
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }

    private Object dispatchDisplayOps(int opcode, Object ... args) {
        Object rtval = null;
        switch (opcode % (0xb0918c43 ^ OpcodeKey.mask())) {

        case 1: {
            int displayId = (Integer) args[0];
            rtval = windowManager.getDefaultDisplay();
            // Only the default display is known here, so asking for any id other than the default
            // display's id returns null.
            if (((Display) rtval).getDisplayId() != displayId) rtval = null;
            break;
        }
        case 2:
            // The full list always holds exactly one element, the default display.
            rtval = new Display[]{ windowManager.getDefaultDisplay() };
            break;
        case 3:
            // Any non-null category gives an empty array. A null category falls back to
            // getDisplays(), which comes back through this method.
            if ((String) args[0] != null) {
                rtval = new Display[0];
            } else {
                rtval = getDisplays();
            }
            break;
        }

        return rtval;
    }

    @Override
    public Display getDisplay(int displayId) {
        return (Display) dispatchDisplayOps(135795, displayId);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchDisplayOps(opcode, args);
    }

    @Override
    public Display[] getDisplays(String category) {
        return (Display[]) dispatchDisplayOps(211589, category);
    }

    @Override
    public Display[] getDisplays() {
        return (Display[]) dispatchDisplayOps(284222);
    }
}
