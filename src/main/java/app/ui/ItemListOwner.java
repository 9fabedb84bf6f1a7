package app.ui;

import android.view.LayoutInflater;

import java.util.ArrayList;

/**
 * Shows a menu's items in a list: the menu, the inflater and row layout of each item view, and
 * how many leading items the list skips.
 */
public class ItemListOwner {

    public final ItemList listHost;
    public final LayoutInflater inflater;
    public final int layoutId;
    public int offset;

    public ItemListOwner(ItemList listHost, LayoutInflater inflater, int layoutId) {
        this.listHost = listHost;
        this.inflater = inflater;
        this.layoutId = layoutId;
    }

    /** A menu's items in order; the item expanded in place, if any, is left out of the list. */
    public static class ItemList {

        public final ArrayList<ListItem> items = new ArrayList<>();
        public ListItem expandedItem;

        public ArrayList<ListItem> getItems() {
            return items;
        }

        public Object dispatch(int code, Object... args) {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 20: // the expanded item, or null
                    return expandedItem;
                default:
                    return null;
            }
        }
    }
}
