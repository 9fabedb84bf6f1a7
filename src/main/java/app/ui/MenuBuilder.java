package app.ui;

import android.content.Context;
import android.view.MenuItem;

/** An app menu built on the support library's menu, reached through the flattened dispatch. */
public class MenuBuilder extends android.support.v7.view.menu.MenuBuilder {

    public MenuBuilder(Context context) {
        super(context);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: // close, all menus or this one
                close(((Boolean) args[0]).booleanValue());
                return null;
            case 27: // root menu
                return getRootMenu();
            case 42: { // setCallback: selections and mode changes go to the callback
                final MenuBuilderCallback callback = (MenuBuilderCallback) args[0];
                setCallback(callback == null ? null : new android.support.v7.view.menu.MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(android.support.v7.view.menu.MenuBuilder menu, MenuItem item) {
                        return (Boolean) callback.invoke(963, menu, item);
                    }

                    @Override
                    public void onMenuModeChange(android.support.v7.view.menu.MenuBuilder menu) {
                        callback.invoke(2937, menu);
                    }
                });
                return null;
            }
            case 34: // perform an item's action
                return performItemAction((MenuItem) args[0], ((Integer) args[1]).intValue());
            case 35: // perform an item's action, with the presenter that shows it
                return performItemAction((MenuItem) args[0], (android.support.v7.view.menu.MenuPresenter) args[1], ((Integer) args[2]).intValue());
            default:
                return null;
        }
    }
}
