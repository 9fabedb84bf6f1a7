package app.ui;

import android.view.Menu;

/** A navigation view's menu, its selected item and the listeners told of selections. */
public class NavigationHost {
    public final Menu menu;
    public NavigationSelectListener itemSelectedListener;
    public NavigationReselectListener reselectListener;

    public NavigationHost(Menu menu) {
        this.menu = menu;
    }

    /** The id of the checked item of the menu, or 0 when none is checked. */
    public int getSelectedId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return 0;
    }

    // Maps an encoded call code to the member it stands for.
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 18: // the reselect listener of the given host
                return ((NavigationHost) args[0]).reselectListener;
            case 19: // the select listener of the given host
                return ((NavigationHost) args[0]).itemSelectedListener;
            default:
                return null;
        }
    }
}
