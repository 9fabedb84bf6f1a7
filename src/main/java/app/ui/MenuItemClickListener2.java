/*
 * Forwards a platform menu click to the delegate held by a CallbackHolder2, calling
 * onMenuItemSelected with 0 and the clicked item and returning its answer.
 */
package app.ui;

import android.view.MenuItem;

/**
 * Implementation of platform menu item click listener.
 */
public class MenuItemClickListener2 implements MenuItemClickListener3 {

    public final CallbackHolder2 listener;

    public MenuItemClickListener2(CallbackHolder2 listener) {
        this.listener = listener;
    }

    private Object handle(int messageType, Object... args) {
        switch (messageType % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 0x8f1: {
                MenuItem item = (MenuItem) args[0];
                // The first argument is 0 whatever item was clicked.
                return listener.delegate.onMenuItemSelected(0, item);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }

    @Override
    public boolean onMenuItemClick(MenuItem item) { return (Boolean) handle(59133, item); }
}
