/*
 * Snaps a scrolling host so that a chosen child view settles in place after a scroll or a fling.
 * Attaching to a host detaches any previous one, creates a Scroller with a decelerating
 * interpolator, and registers both a scroll listener and this helper as the host's fling listener.
 * A fling faster than the host's minimum starts a smooth scroller aimed at a position the subclass
 * picks. Once scrolling settles, the host is scrolled by the distance that the subclass computes
 * for its target view.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public abstract class FlingHelper
extends FlingListenerBase {
    public static final float SCALE = 100.0f;
    /**
     * This is the currently attached host, or null when detached. Only the settle case checks it
     * for null; the other cases assume a host is attached.
     */
    public LayoutHost recyclerView;
    /**
     * The same wrapper instance is added and later removed, so removal matches the listener that
     * was registered.
     */
    public final BaseDispatcher4 scrollListener = new GuardedWrapper(this);
    /**
     * A new Scroller is created on each attach. The projection case uses it only to compute fling
     * end points, never to move views.
     */
    public Scroller scroller;

    public Object dispatch(int n, Object ... objectArray) {
        Object object = null;
        // Unlike the other classes, an unmatched remainder returns null rather than deferring to a
        // superclass.
        switch (n % (-1332638653 ^ XorShiftRandom.nextInt())) {
            default: {
                return null;
            }
            // Fling snap: this works only for ScrollableViewHolder layouts that yield a smooth
            // scroller. A target position of -1 means no target, and the result false lets the
            // host fling normally. For example, a target of 7 is set on the scroller, the layout
            // starts it, and true is returned.
            case 14: {
                ItemLookup scrollLayout = (ItemLookup)objectArray[0];
                int n2 = (Integer)objectArray[1];
                int n3 = (Integer)objectArray[2];
                boolean bl = scrollLayout instanceof ScrollableViewHolder;
                boolean bl2 = false;
                if (bl) {
                    TargetScroller targetScroller = this.createSmoothScroller(scrollLayout);
                    if (targetScroller != null) {
                        int n4 = (Integer)this.invoke(53694, scrollLayout, n2, n3);
                        if (n4 != -1) {
                            targetScroller.invoke(85291, n4);
                            scrollLayout.invoke(15940, targetScroller);
                            bl2 = true;
                        }
                    }
                }
                object = bl2;
                break;
            }
            case 6: {
                // Returns null for other layout types, which makes the fling snap case give up.
                object = !((ItemLookup)objectArray[0] instanceof ScrollableViewHolder) ? null : new ContextScroller(this, this.recyclerView.getContext());
                break;
            }
            case 13: {
                // Registers this helper with the host; only one fling listener may be set
                if (this.recyclerView.getFlingListener() != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                // The scroll listener is added first and then this helper is installed as fling
                // listener.
                this.recyclerView.invoke(281068, this.scrollListener);
                this.recyclerView.invoke(306437, this);
                break;
            }
            case 12: {
                // Passing an explicit one-element array hands a single null argument to the host's
                // invoke, which clears the fling listener, rather than passing a null varargs
                // array.
                this.recyclerView.invoke(28517, this.scrollListener);
                this.recyclerView.invoke(195907, new Object[]{null});
                break;
            }
            case 5: {
                object = this.findSnapView((ItemLookup)objectArray[0]);
                break;
            }
            // Settle snap: the chain of host, layout, target view and distance stops silently at
            // the first null. A distance of {0, 0} means the view is already aligned, so no scroll
            // is issued.
            case 9: {
                LayoutHost layoutHost = this.recyclerView;
                if (layoutHost == null) {
                    break;
                }
                ItemLookup scrollLayout = (ItemLookup)layoutHost.invoke(22160);
                if (scrollLayout == null) {
                    break;
                }
                View view = this.findTargetView(scrollLayout);
                if (view == null) {
                    break;
                }
                int[] nArray = this.calculateDistanceToFinalSnap(scrollLayout, view);
                if (nArray[0] == 0 && nArray[1] == 0) {
                    break;
                }
                LayoutHost layoutHost2 = this.recyclerView;
                int n2 = nArray[0];
                int n3 = nArray[1];
                // For example, a distance of {0, -120} passes 0 and -120 to the host's scroll
                // call.
                layoutHost2.invoke(236970, n2, n3);
                break;
            }
            case 4: {
                int n3 = (Integer)objectArray[0];
                int n4 = (Integer)objectArray[1];
                int[] nArray = new int[2];
                // Flinging from the origin with unbounded limits on both axes makes the final X
                // and Y the projected travel for the given velocities.
                this.scroller.fling(0, 0, n3, n4, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                nArray[0] = this.scroller.getFinalX();
                nArray[1] = this.scroller.getFinalY();
                object = nArray;
                break;
            }
            case 2: {
                // Attaching the same host again does nothing. Otherwise the old host is torn down
                // first and then the new one is set up. A null argument only detaches.
                LayoutHost recyclerView = (LayoutHost)objectArray[0];
                LayoutHost current = this.recyclerView;
                if (current == recyclerView) {
                    break;
                }
                if (current != null) {
                    this.dispatch(126332, new Object[0]);
                }
                this.recyclerView = recyclerView;
                if (this.recyclerView != null) {
                    // Runs before the new Scroller is created, and may throw IllegalStateException
                    // as declared.
                    this.resetScroller();
                    this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                    this.invoke(300019, new Object[0]);
                }
                break;
            }
            case 1: {
                // Fling entry: the result is true only when a layout and an adapter exist, either
                // velocity's magnitude exceeds the host's minimum, and the snap case succeeds.
                // With a minimum of 50, velocities (0, -80) try to snap, while (10, 20) return
                // false.
                int n5 = (Integer)objectArray[0];
                int n6 = (Integer)objectArray[1];
                ItemLookup scrollLayout = (ItemLookup)this.recyclerView.invoke(274800);
                boolean bl = false;
                if (scrollLayout != null && (ItemSource)this.recyclerView.invoke(72674) != null) {
                    int n2 = (Integer)this.recyclerView.invoke(60058);
                    if ((Math.abs(n6) > n2 || Math.abs(n5) > n2) && (Boolean)this.dispatch(303182, scrollLayout, n5, n6)) {
                        bl = true;
                    }
                }
                object = bl;
                break;
            }
        }
        return object;
    }

    @Nullable
    public abstract int[] calculateDistanceToFinalSnap(@NonNull ItemLookup scrollLayout, @NonNull View view);

    @Deprecated
    @Nullable
    public SnapLayoutHelper findSnapView(ItemLookup scrollLayout) {
        return (SnapLayoutHelper)this.dispatch(97904, scrollLayout);
    }

    @Nullable
    public abstract View findTargetView(ItemLookup scrollLayout);

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    private void resetScroller() throws IllegalStateException {
        this.dispatch(151597, new Object[0]);
    }

    @Nullable
    public TargetScroller createSmoothScroller(ItemLookup scrollLayout) {
        return (TargetScroller)this.dispatch(91587, scrollLayout);
    }

    public void setRecyclerView(@Nullable LayoutHost layoutHost) throws IllegalStateException {
        // The attach case throws IllegalStateException if the host already has a different fling
        // listener.
        this.dispatch(217904, layoutHost);
    }
}
