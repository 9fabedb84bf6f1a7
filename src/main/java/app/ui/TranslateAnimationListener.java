package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Brings a released item's view from where the finger left it to its place, or off the list
 * after a swipe: the animator's fraction moves the view from the start to the target translation.
 */
public class TranslateAnimationListener extends AnimatorListenerAdapter {
    public final AnimatingItem holder;
    public final float startX;
    public final float startY;
    public final float targetX;
    public final float targetY;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /** Set when another gesture takes the item over before the animation is done. */
    public boolean cancelled;
    public boolean ended;

    public TranslateAnimationListener(AnimatingItem holder, float startX, float startY, float targetX, float targetY) {
        this.holder = holder;
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        animator.addUpdateListener(new AnimatedFractionListener(this));
        animator.addListener(this);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: { // setFraction
                float fraction = (Float) args[0];
                holder.view.setTranslationX(startX + (targetX - startX) * fraction);
                holder.view.setTranslationY(startY + (targetY - startY) * fraction);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ended = true;
    }
}
