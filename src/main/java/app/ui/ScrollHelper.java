/*
 * Wraps an Android OverScroller so callers can drive flings, scrolls and spring-backs and read
 * position and state through it. Each public method boxes its arguments and passes a fixed code to
 * dispatch. Dispatch reduces the code modulo 0xb0918c43 XOR DispatchKey.get() and forwards to the
 * matching OverScroller call, returning boxed results for queries and null for commands. Instances
 * come from the constructor or from the static factories, which route through newScroller the same
 * way. As with OverScroller, current positions advance only when computeScrollOffset is called.
 */
package app.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

@Deprecated
public final class ScrollHelper {
    /**
     * The wrapped OverScroller; every dispatch branch reads or drives it.
     */
    public OverScroller ads;

    private Object dispatch(int op, Object... args) {
        Object obj = null;
        // Query branches box the scroller's answer into obj; command branches leave it null.
        switch (op % (0xb0918c43 ^ DispatchKey.get())) {
            case 1 /*1*/:
                this.ads.abortAnimation();
                break;
            case 2 /*2*/:
                obj = Boolean.valueOf(this.ads.computeScrollOffset());
                break;
            case 3 /*3*/:
                // Eight-argument fling: start position, velocity, then min and max bounds for each
                // axis, in the order the public fling boxes them.
                this.ads.fling(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue(), ((Integer) args[6]).intValue(), ((Integer) args[7]).intValue());
                break;
            case 4 /*4*/:
                // The ten-argument form adds the overscroll distance for each axis as the last two
                // values.
                this.ads.fling(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue(), ((Integer) args[6]).intValue(), ((Integer) args[7]).intValue(), ((Integer) args[8]).intValue(), ((Integer) args[9]).intValue());
                break;
            case 5 /*5*/:
                obj = Float.valueOf(this.ads.getCurrVelocity());
                break;
            case 6 /*6*/:
                obj = Integer.valueOf(this.ads.getCurrX());
                break;
            case 7 /*7*/:
                obj = Integer.valueOf(this.ads.getCurrY());
                break;
            case 8 /*8*/:
                obj = Integer.valueOf(this.ads.getFinalX());
                break;
            case 9 /*9*/:
                obj = Integer.valueOf(this.ads.getFinalY());
                break;
            case 10 /*10*/:
                obj = Boolean.valueOf(this.ads.isFinished());
                break;
            case 11 /*11*/:
                obj = Boolean.valueOf(this.ads.isOverScrolled());
                break;
            case 12 /*12*/:
                // Tells the scroller an edge was reached mid-fling. The last argument is the
                // allowed overscroll distance.
                this.ads.notifyHorizontalEdgeReached(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
                break;
            case 13 /*13*/:
                this.ads.notifyVerticalEdgeReached(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
                break;
            case 14 /*14*/:
                // OverScroller.springBack reports whether a spring-back animation was started,
                // which is passed on boxed.
                obj = Boolean.valueOf(this.ads.springBack(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue()));
                break;
            case 15 /*15*/:
                // The four-argument startScroll uses the scroller's default duration; the
                // five-argument branch below passes an explicit one.
                this.ads.startScroll(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue());
                break;
            case 16 /*16*/:
                this.ads.startScroll(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue());
                break;
        }
        return obj;
    }

    /**
     * Static factory dispatch. One branch goes through create with a null interpolator and the
     * other constructs directly; unmatched remainders return null.
     */
    public static Object newScroller(int op, Object... args) {
        ScrollHelper scrollHelper = null;
        switch (op % (0xb0918c43 ^ DispatchKey.get())) {
            case 18 /*18*/:
                scrollHelper = create((Context) args[0], null);
                break;
            case 19 /*19*/:
                scrollHelper = new ScrollHelper((Context) args[0], (Interpolator) args[1]);
                break;
        }
        return scrollHelper;
    }

    @Deprecated
    public static ScrollHelper getInstance(Context context) {
        return (ScrollHelper) newScroller(82126, context);
    }

    @Deprecated
    public static ScrollHelper create(Context context, Interpolator interpolator) {
        return (ScrollHelper) newScroller(12651, context, interpolator);
    }

    public ScrollHelper(Context context, Interpolator interpolator) {
        // A null interpolator selects OverScroller's own default interpolation rather than passing
        // null through.
        if (interpolator != null) {
            this.ads = new OverScroller(context, interpolator);
        } else {
            this.ads = new OverScroller(context);
        }
    }

    @Deprecated
    public void abortAnimation() {
        dispatch(161059, new Object[0]);
    }

    @Deprecated
    public boolean computeScrollOffset() {
        // Each getter unboxes the dispatch result, so its code must reach a branch returning the
        // matching boxed type or unboxing throws NullPointerException.
        return ((Boolean) dispatch(221062, new Object[0])).booleanValue();
    }

    @Deprecated
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // Boxed in the order the eight-argument branch unpacks them: startX, startY, velocityX,
        // velocityY, minX, maxX, minY, maxY.
        dispatch(306329, Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(velocityX), Integer.valueOf(velocityY), Integer.valueOf(minX), Integer.valueOf(maxX), Integer.valueOf(minY), Integer.valueOf(maxY));
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Deprecated
    public void flingWithOverscroll(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Same order as fling, with overX and overY appended at positions eight and nine.
        dispatch(281066, Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(velocityX), Integer.valueOf(velocityY), Integer.valueOf(minX), Integer.valueOf(maxX), Integer.valueOf(minY), Integer.valueOf(maxY), Integer.valueOf(overX), Integer.valueOf(overY));
    }

    @Deprecated
    public float getCurrVelocity() {
        // Current speed along the scroller's path, as OverScroller reports it.
        return ((Float) dispatch(101061, new Object[0])).floatValue();
    }

    @Deprecated
    public int getCurrX() {
        return ((Integer) dispatch(63166, new Object[0])).intValue();
    }

    @Deprecated
    public int getCurrY() {
        return ((Integer) dispatch(240015, new Object[0])).intValue();
    }

    @Deprecated
    public int getFinalX() {
        return ((Integer) dispatch(145276, new Object[0])).intValue();
    }

    @Deprecated
    public int getFinalY() {
        return ((Integer) dispatch(217911, new Object[0])).intValue();
    }

    @Deprecated
    public boolean isFinished() {
        return ((Boolean) dispatch(151594, new Object[0])).booleanValue();
    }

    @Deprecated
    public boolean isOverScrolled() {
        return ((Boolean) dispatch(116857, new Object[0])).booleanValue();
    }

    @Deprecated
    public void notifyHorizontalEdgeReached(int startX, int finalX, int overX) {
        // Start, final and overscroll X, boxed in the order the edge branch reads them.
        dispatch(41066, Integer.valueOf(startX), Integer.valueOf(finalX), Integer.valueOf(overX));
    }

    @Deprecated
    public void notifyVerticalEdgeReached(int startY, int finalY, int overY) {
        dispatch(25277, Integer.valueOf(startY), Integer.valueOf(finalY), Integer.valueOf(overY));
    }

    @Deprecated
    public boolean springBack(int startX, int startY, int minX, int maxX, int minY, int maxY) {
        // The start point and both axis bounds define where the content springs back to.
        return ((Boolean) dispatch(224232, Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(minX), Integer.valueOf(maxX), Integer.valueOf(minY), Integer.valueOf(maxY))).booleanValue();
    }

    @Deprecated
    public void startScroll(int startX, int startY, int dx, int dy) {
        // dx and dy are distances to move, not end positions; for example, startX 100 with dx -40
        // finishes at 60.
        dispatch(198969, Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(dx), Integer.valueOf(dy));
    }

    @Deprecated
    public void startTimedScroll(int startX, int startY, int dx, int dy, int duration) {
        // Same as startScroll, with an explicit duration in milliseconds as the fifth argument.
        dispatch(47386, Integer.valueOf(startX), Integer.valueOf(startY), Integer.valueOf(dx), Integer.valueOf(dy), Integer.valueOf(duration));
    }
}
