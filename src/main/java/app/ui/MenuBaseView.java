package app.ui;

import android.content.Context;
import android.view.MenuItem;

/** A submenu: a menu opened from an item of its parent menu. */
public class MenuBaseView extends MenuBuilder {

    public final MenuBuilder parent;
    public final MenuItem item;

    public MenuBaseView(Context context, MenuBuilder parent, MenuItem item) {
        super(context);
        this.parent = parent;
        this.item = item;
    }

    public MenuItem getItem() {
        return this.item;
    }

    @Override
    public android.support.v7.view.menu.MenuBuilder getRootMenu() {
        return this.parent.getRootMenu();
    }
}
