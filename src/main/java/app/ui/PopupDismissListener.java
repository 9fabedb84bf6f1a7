/*
 * Relays a popup window's dismissal to the MenuPopupHelper passed in. onDismiss sends an internal
 * code through the key-reduced switch; when the code hits the one handled case, it calls
 * host.dispatch. Every path returns null.
 */
package app.ui;

import android.widget.PopupWindow;

@SuppressWarnings("unused")
public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MenuPopupHelper host;

    public PopupDismissListener(MenuPopupHelper host) {
        this.host = host;
    }

    @Override
    public void onDismiss() {
        dispatchInternal(210652);
    }

    private Object dispatchInternal(final int operation, final Object... args) {
        switch (operation % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2224:
                // host is final and set only in the constructor, so a null host makes this call
                // throw NullPointerException.
                host.dispatch(82112);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(final int operation, final Object... args) {
        return dispatchInternal(operation, args);
    }
}
