package app.ui;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Pager that shows one page of its adapter at a time. Its work runs through dispatch (14 gives
 * the current page, 30 moves to a page; 31 and 32 add and remove a listener told when the adapter
 * is replaced, 33 and 34 add and remove a listener of page scrolls); invoke is the same entry
 * under the name some callers use.
 */
public abstract class DataAdapter extends ViewGroup {

    /** Layout attributes read from a page's XML: the gravity only. */
    public static final int[] layoutAttrs = new int[]{android.R.attr.layout_gravity};

    public DataAdapter(Context context) {
        super(context);
    }

    /** The adapter that supplies the pages, or null when none is set. */
    public abstract DataState getBounds();

    public abstract Object dispatch(int code, Object... args);

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
