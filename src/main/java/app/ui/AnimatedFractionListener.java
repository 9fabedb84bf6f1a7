/*
 * Relays each animation frame's progress to a TranslateAnimationListener: onAnimationUpdate hands
 * the animator to handleUpdate, which reads the animated fraction and passes it on through the
 * listener's own dispatch with a fixed call code.
 */
package app.ui;

import android.animation.ValueAnimator;

public class AnimatedFractionListener implements ValueAnimator.AnimatorUpdateListener {
    public final TranslateAnimationListener listener;

    public AnimatedFractionListener(TranslateAnimationListener translateAnimationListener) {
        this.listener = translateAnimationListener;
    }

    private Object handleUpdate(int i, Object... objArray) {
        // The operation is selected by the call code modulo a runtime key.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2188: {
                ValueAnimator valueAnimator = (ValueAnimator) objArray[0];
                // getAnimatedFraction is the interpolated progress, which overshooting
                // interpolators can push outside 0 to 1, not the animator's value.
                this.listener.dispatch(252643, valueAnimator.getAnimatedFraction());
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArray) {
        return handleUpdate(i, objArray);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        handleUpdate(299040, valueAnimator);
    }
}
