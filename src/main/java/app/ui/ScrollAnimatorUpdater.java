package app.ui;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/**
 * Fades a FastScroller's vertical thumb and track with the animated value: 0 is transparent, 1
 * opaque (255).
 */
public class ScrollAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final FastScroller scroller;

    public ScrollAnimatorUpdater(FastScroller scroller, ConstructorMarker marker) {
        this.scroller = scroller;
    }

    private Object onUpdate(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2188: {
                ValueAnimator animator = (ValueAnimator) args[0];
                // For example, a value of 0.5 gives alpha 127.
                int alpha = (int) (FastScroller.OPAQUE_ALPHA * ((Float) animator.getAnimatedValue()));
                ((Drawable) FastScroller.staticDispatch(154770, scroller)).setAlpha(alpha);
                ((Drawable) FastScroller.staticDispatch(154771, scroller)).setAlpha(alpha);
                FastScroller.staticDispatch(154769, scroller);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return onUpdate(code, args);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        onUpdate(264302, animation);
    }
}
