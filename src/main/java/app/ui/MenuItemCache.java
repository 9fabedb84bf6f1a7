/*
 * Builds wrappers through MenuWrapperFactory and caches each wrapper under the original item or
 * submenu. Other branches clear both caches, or remove item entries by group id or by item id.
 * Submenu entries are dropped only by clearing. Unmatched codes go to ListenerWrapper.
 */
package app.ui;

import android.content.Context;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.internal.view.SupportSubMenu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

/**
 * Maps SupportMenuItem and SupportSubMenu instances to their wrappers, so each one is wrapped once
 * and the same wrapper is returned on every later lookup.
 */
public abstract class MenuItemCache<T> extends ListenerWrapper<T> {

    /**
     * Null until the first submenu is wrapped.
     */
    public Map<SupportSubMenu, SubMenu> subMenuMap;
    /**
     * Null until the first item is wrapped.
     */
    public Map<SupportMenuItem, MenuItem> menuItemMap;

    public MenuItemCache(Context context, T wrapped) {
        super(wrapped);
        // Kept for creating wrappers when the cache misses.
        this.context = context;
    }

    public final Context context;


    @Override
    public Object dispatch(int type, Object... arguments) {
        Object ret = null;
        int code = type % (0xb0918c43 ^ DispatchKey.get());
        switch (code) {
            case 4:
            {
                MenuItem item = (MenuItem)arguments[0];
                // Items that are not SupportMenuItem are returned unchanged.
                ret = item;
                if (item instanceof SupportMenuItem) {
                    SupportMenuItem compatItem = (SupportMenuItem)item;
                    if (this.menuItemMap == null) {
                        this.menuItemMap = new IndexedMap<>();
                    }
                    MenuItem cachedItem = this.menuItemMap.get(item);
                    // On a miss, the wrapper is built once and stored under the original item.
                    if (cachedItem == null) {
                        cachedItem = (MenuItem) MenuWrapperFactory.dispatchStatic(202115, this.context, compatItem);
                        ((Map)this.menuItemMap).put(compatItem, cachedItem);
                    }
                    ret = cachedItem;
                }
            }
            break;
            case 5:
            {
                SubMenu menu = (SubMenu)arguments[0];
                ret = menu;
                if (menu instanceof SupportSubMenu) {
                    SupportSubMenu compatMenu = (SupportSubMenu)menu;
                    if (this.subMenuMap == null) {
                        this.subMenuMap = new IndexedMap<>();
                    }

                    // Follows the same lookup-or-create rule as items, keyed by the original
                    // submenu; a menu that is not a SupportSubMenu is returned as given.
                    SubMenu cachedMenu = (SubMenu)this.subMenuMap.get(compatMenu);
                    if (cachedMenu == null) {
                        cachedMenu = (SubMenu) MenuWrapperFactory.dispatchStatic(132640, this.context, compatMenu);
                        ((Map)this.subMenuMap).put(compatMenu, cachedMenu);
                    }
                    ret = cachedMenu;
                }
            }
            break;
            case 6:
            {
                // Clearing keeps the maps allocated, so later wraps reuse them.
                if (this.menuItemMap != null) {
                    this.menuItemMap.clear();
                }

                if (this.subMenuMap != null) {
                    this.subMenuMap.clear();
                }

            }
            break;
            case 7:
            {
                int groupId = (Integer) arguments[0];
                if (this.menuItemMap != null) {
                    Iterator<SupportMenuItem> iterator = this.menuItemMap.keySet().iterator();

                    // Removing through the iterator avoids ConcurrentModificationException, and
                    // every entry in the group is removed.
                    while(iterator.hasNext()) {
                        MenuItem item = (MenuItem)iterator.next();
                        if (groupId == item.getGroupId()) {
                            iterator.remove();
                        }
                    }

                }
            }
            break;
            case 8:
            {
                int itemId = (Integer)arguments[0];
                if (this.menuItemMap != null) {
                    Iterator<SupportMenuItem> iterator = this.menuItemMap.keySet().iterator();

                    while(iterator.hasNext()) {
                        MenuItem item = (MenuItem)iterator.next();
                        if (itemId == item.getItemId()) {
                            iterator.remove();
                            // Stops at the first entry whose item id matches.
                            break;
                        }
                    }

                }
            }
            break;
            default:
                ret = super.dispatch(code, arguments);break;
        }

        return ret;
    }
}
