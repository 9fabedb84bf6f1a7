/*
 * Forwards menu item selection from a menu builder to the popup listener of a PopupMenuWrapper,
 * and does nothing on mode changes.
 */
package app.ui;

import android.view.MenuItem;

public class MenuClickDelegate implements MenuBuilderCallback {
    public final PopupMenuWrapper delegate;

    public MenuClickDelegate(PopupMenuWrapper popupMenuWrapper) {
        this.delegate = popupMenuWrapper;
    }

    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Reads popupListener on every call, so a listener set or cleared later takes effect; with
        // none set, the item counts as not handled and false is returned.
        return this.delegate.popupListener != null && this.delegate.popupListener.onMenuItemClick(menuItem);
    }

    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 963:
                return onMenuItemSelected((MenuBuilder) args[0], (MenuItem) args[1]);
            case 2937:
                onMenuModeChange((MenuBuilder) args[0]);
                return null;
            default:
                return null;
        }
    }
}
