package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Ends a FastScroller fade: a fade that ends at 0 leaves the scroller out and hidden, any other
 * end leaves it in and redraws it. A cancelled fade changes nothing when it ends.
 */
public class ScrollAnimatorListener extends AnimatorListenerAdapter {

    public final FastScroller scroller;

    public boolean canceled = false;

    public ScrollAnimatorListener(FastScroller scroller, ConstructorMarker marker) {
        this.scroller = scroller;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2178: {
                if (canceled) {
                    canceled = false;
                    return null;
                }
                ValueAnimator animator = (ValueAnimator) FastScroller.staticDispatch(154766, scroller);
                if ((Float) animator.getAnimatedValue() == 0.0f) {
                    FastScroller.staticDispatch(154767, scroller, FastScroller.ANIMATION_STATE_OUT);
                    FastScroller.staticDispatch(154768, scroller, FastScroller.STATE_HIDDEN);
                } else {
                    FastScroller.staticDispatch(154767, scroller, FastScroller.ANIMATION_STATE_IN);
                    FastScroller.staticDispatch(154769, scroller);
                }
                return null;
            }
            case 2177:
                canceled = true;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle(188500, animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        handle(188499, animation);
    }
}
