package app.ui;

import android.content.Context;
import android.support.v4.internal.view.SupportMenuItem;

/**
 * A support menu item seen as a platform one; the items and submenus that it hands out are
 * wrapped once and cached.
 */
public class MenuItemWrapper extends MenuItemCache<SupportMenuItem> {

    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
