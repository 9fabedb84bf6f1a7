/*
 * Animator listener that, in its dispatch branch, reads the current animated Integer and scrolls
 * the held Controller to it. The value goes to x, and y stays 0.
 */
package app.ui;

import android.animation.ValueAnimator;

public class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Controller scrollView;

    public ScrollUpdateListener(Controller scrollView) {
        this.scrollView = scrollView;
    }

    public Object dispatch(int plumbum4, Object... plumbum1) {
        switch ((plumbum4) % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2188/* onAnimationUpdate */:
                ValueAnimator animation = (ValueAnimator) plumbum1[0];
                // Expects the animator to produce Integer values; any other type fails this cast.
                int y = (Integer) animation.getAnimatedValue();
                // The value is passed as the x argument, so the variable named y drives horizontal
                // scrolling.
                scrollView.scrollTo(y, 0);
                break;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dispatch(103244, animation);
    }
}
