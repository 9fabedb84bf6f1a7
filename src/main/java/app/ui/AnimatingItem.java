package app.ui;

import android.view.View;

/**
 * One item of a list: the view that shows it, the view type it was made for and the position it
 * is bound to. The pool reads the type through code 10 and, before keeping the item for reuse,
 * clears its binding through code 26.
 */
public class AnimatingItem {
    public final View view;
    public int itemViewType;
    public int position = -1;

    public AnimatingItem(View view, int itemViewType) {
        this.view = view;
        this.itemViewType = itemViewType;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: // the position bound to, -1 while unbound
                return position;
            case 10:
                return itemViewType;
            case 26:
                // A pooled item is bound to no position until it is bound again.
                position = -1;
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
