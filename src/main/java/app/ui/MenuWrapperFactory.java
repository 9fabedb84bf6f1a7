package app.ui;

import android.content.Context;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.internal.view.SupportSubMenu;

/** Wraps support menu items and submenus as platform ones, through the support library. */
public final class MenuWrapperFactory {

    private MenuWrapperFactory() {
    }

    // Maps an encoded call code to the member it stands for.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // wrap a support menu item
                return android.support.v7.view.menu.MenuWrapperFactory.wrapSupportMenuItem((Context) args[0], (SupportMenuItem) args[1]);
            case 4: // wrap a support submenu
                return android.support.v7.view.menu.MenuWrapperFactory.wrapSupportSubMenu((Context) args[0], (SupportSubMenu) args[1]);
            default:
                return null;
        }
    }
}
