package app.ui;

import android.animation.ValueAnimator;

/**
 * Feeds each frame's animated fraction to the ring drawable's trim and rotation update for the
 * indicator state it was built with, then asks the drawable to redraw.
 */
public class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressRingDrawable target;
    public final ArcIndicator state;

    public RotationUpdateListener(ProgressRingDrawable progressRingDrawable, ArcIndicator arcIndicator) {
        this.target = progressRingDrawable;
        this.state = arcIndicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        ProgressRingDrawable.applyStaticOperation(91609, this.target, Float.valueOf(fraction), this.state, false);
        this.target.invalidateSelf();
    }
}
