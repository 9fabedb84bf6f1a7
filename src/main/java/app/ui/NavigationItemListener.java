/*
 * Sends a navigation menu item to the host's listeners. If a reselect listener exists and the
 * item's id equals the host's selected id, only the reselect callback runs. Otherwise the select
 * listener, if there is one, decides the outcome. The host is read through
 * NavigationHost.staticDispatch each time, so listeners swapped on the host take effect on the
 * next call.
 */
package app.ui;

import android.view.MenuItem;

public class NavigationItemListener implements CommandDispatchable {
    public final NavigationHost host;

    public NavigationItemListener(NavigationHost host) {
        this.host = host;
    }

    private Object handleNavigationItem(int id, Object... args) {
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 963:
                // Only args[1] is read; args[0] is not used here.
                MenuItem item = (MenuItem) args[1];
                // true when the item was reselected or its selection was rejected
                boolean result = true;
                if (NavigationHost.staticDispatch(6334, this.host) == null || item.getItemId() != this.host.getSelectedId()) {
                    // With no select listener, the result stays false.
                    if (NavigationHost.staticDispatch(53705, this.host) == null) {
                        result = false;
                    } else {
                        // The listener's answer is negated: a listener that returns true to accept
                        // the item makes this return false.
                        result = !((NavigationSelectListener) NavigationHost.staticDispatch(53705, this.host)).onNavigationItemSelected(item);
                    }
                } else {
                    ((NavigationReselectListener) NavigationHost.staticDispatch(6334, this.host)).onNavigationItemReselected(item);
                }
                return Boolean.valueOf(result);
            case 2937:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return handleNavigationItem(id, args);
    }
}
