package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import java.util.ArrayList;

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

    /** What the next layout pass knows about the data. */
    public final LayoutState state = new LayoutState();

    /** The data changes told and not yet applied. */
    public final AdapterUpdateQueue updateHelper = new AdapterUpdateQueue();

    /** Told of each scroll of the content, as (host, dx, dy). */
    public final ArrayList<BaseDispatcher4> scrollListeners = new ArrayList<>();

    /** Told of a fling first, or null. */
    public FlingListenerBase flingListener;

    public LayoutHost(Context context) {
        super(context);
    }

    public FlingListenerBase getFlingListener() {
        return flingListener;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A copy, so that a listener may remove itself while it is told.
        for (BaseDispatcher4 listener : new ArrayList<>(scrollListeners)) {
            listener.dispatch(63162, this, l - oldl, t - oldt);
        }
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: // addOnScrollListener
                scrollListeners.add((BaseDispatcher4) args[0]);
                return null;
            case 95: // removeOnScrollListener
                scrollListeners.remove(args[0]);
                return null;
            case 111: // setOnFlingListener, null clears it
                flingListener = (FlingListenerBase) args[0];
                return null;
            default:
                return null;
        }
    }
}
