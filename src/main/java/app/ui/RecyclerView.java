package app.ui;

import android.content.Context;

/**
 * A {@link LayoutHost} that also takes item decorations, item touch listeners and scroll
 * listeners, added and removed through dispatch.
 */
public abstract class RecyclerView extends LayoutHost {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    public abstract Object dispatch(int code, Object... args);
}
