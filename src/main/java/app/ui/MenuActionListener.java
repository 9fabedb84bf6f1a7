/*
 * Callback interface for menu item expand and collapse events, plus a generic dispatch entry
 * point.
 */
package app.ui;

import android.view.MenuItem;

@Deprecated
public interface MenuActionListener
{
    Object dispatch(final int p0, final Object... p1);
    
    boolean onMenuItemActionCollapse(final MenuItem p0);
    
    boolean onMenuItemActionExpand(final MenuItem p0);
}
