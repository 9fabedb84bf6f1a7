package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

/**
 * Scrolling container of item views. Data changes are applied on the next layout; with
 * POST_UPDATES, a container of fixed size that is attached posts updateRunnable instead of asking
 * for a new layout. The rest of its work runs through invoke.
 */
public abstract class LayoutHost extends ViewGroup {

    public static final boolean POST_UPDATES = Build.VERSION.SDK_INT >= 16;

    public boolean attached;
    public boolean fixedSize;
    public boolean updatePending;
    public Runnable updateRunnable;

    public LayoutHost(Context context) {
        super(context);
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    public abstract Object invoke(int code, Object... args);
}
