/*
 * Runs a menu item's follow-up work as a Runnable. run sends a fixed action code to runMenuAction.
 * That method lets the host's dispatcher handle an action while the shared menu state is marked
 * busy. It then asks the menu dispatcher to handle the item if the item is enabled and has a
 * submenu.
 */
package app.ui;

import android.view.MenuItem;

public class MenuItemRunnable implements Runnable {
    public final MenuState state;
    public final MenuHost host;
    public final MenuItem menuItem;
    public final MenuBuilder dispatcher;

    public MenuItemRunnable(MenuState state, MenuHost host, MenuItem menuItem, MenuBuilder dispatcher) {
        this.state = state;
        this.host = host;
        this.menuItem = menuItem;
        this.dispatcher = dispatcher;
    }

    private Object runMenuAction(int action, Object... arguments) {
        switch (action % (0xb0918c43 ^ DispatchKey.value())) {
            case 2626:
                // With no host, the busy flag is left alone and only the submenu step runs.
                if (host != null) {
                    // Mark the menu busy while the host handles the action
                    state.menu.busy = true;
                    host.dispatcher.dispatch(126327, false);
                    // The flag is reset only on a normal return from the host dispatch.
                    state.menu.busy = false;
                }

                // The Boolean result is unboxed and then discarded, so a null result would throw
                // NullPointerException.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((Boolean) dispatcher.dispatch(34772, menuItem, 4)).booleanValue();
                }

                break;
        }

        return null;
    }

    public Object dispatch(int action, Object... arguments) {
        return runMenuAction(action, arguments);
    }

    @Override
    public void run() {
        runMenuAction(154210);
    }
}
