package app.ui;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * Scrolling row of tabs bound to a pager. Its work runs through dispatch; invoke is the same entry
 * under the name some callers use.
 */
public abstract class Controller extends HorizontalScrollView {

    /** The pager the tabs follow, or null while none is set. */
    public DataAdapter adapter;

    /** Tab mode: 1 lays the tabs out at fixed, equal widths. */
    public int orientation;

    /** Tab gravity: 1 centres the tabs, 0 fills the width. */
    public int distribution;

    public Controller(Context context) {
        super(context);
    }

    /** The tab at index, or null when there is none. */
    public abstract Object itemAt(int index);

    public abstract Object dispatch(int code, Object... args);

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
