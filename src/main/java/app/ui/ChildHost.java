package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling row of item views. itemContainer holds the item views; pendingCenter is
 * the posted request that scrolls one of them to the centre, or null when none is pending. The
 * rest of its work runs through invoke.
 */
public abstract class ChildHost extends HorizontalScrollView {

    public ViewGroup itemContainer;

    public Runnable pendingCenter;

    public ChildHost(Context context) {
        super(context);
    }

    public abstract Object invoke(int code, Object... args);
}
