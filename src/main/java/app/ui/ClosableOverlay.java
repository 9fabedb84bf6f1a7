/*
 * A menu popup helper tied to a ViewDelegate host. The constructor hands the popup style,
 * Gravity.END and the host's menuCallback to the superclass. The overlay's own case closes the
 * host's menu, clears the host's active popup and lets the superclass finish.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class ClosableOverlay extends MenuPopupHelper {
    public final ViewDelegate host;

    public ClosableOverlay(ViewDelegate host, Context context, MenuBuilder menu, View anchorView, boolean overflowOnly) {
        super(context, menu, anchorView, overflowOnly, ResourceIds46.popupStyle);
        this.host = host;
        dispatch(82115, Gravity.END);
        dispatch(129212, host.menuCallback);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }

    private Object dispatchCase(int i, Object... args) {
        // Codes are reduced modulo a value derived from DispatchKey.seed(). Unmatched remainders
        // reach the superclass as the reduced key, not as the original code.
        int key = i % (0xb0918c43 ^ DispatchKey.seed());
        switch(key) {
            default: return super.dispatch(key, args);
            case 4: {
                if ((MenuBuilder)ViewDelegate.staticDispatch(63185, host) != null) {
                    ((MenuBuilder)ViewDelegate.staticDispatch(6342, host)).close();
                }
                // host.activePopup is emptied after the menu is closed and before the superclass
                // step runs.
                host.activePopup = null;
                super.dispatch(63164);
                return null;
            }
        }
    }
}
