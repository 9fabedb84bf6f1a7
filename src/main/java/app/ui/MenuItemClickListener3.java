/*
 * Declares a menu item click callback that returns a boolean, plus generic dispatch.
 */
package app.ui;

import android.view.MenuItem;

public interface MenuItemClickListener3 {
    Object dispatch(int op, Object... args);

    boolean onMenuItemClick(MenuItem item);
}
