/*
 * Scales a TextView evenly on both axes while its animator runs: onAnimationUpdate hands the
 * animator to handleScaleUpdate, which applies the current animated value to scaleX and scaleY.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextScaleTransition owner;
    public final TextView textView;

    public ScaleAnimationListener(TextScaleTransition textScaleTransition, TextView textView) {
        this.owner = textScaleTransition;
        this.textView = textView;
    }

    private Object handleScaleUpdate(int i, Object... objArray) {
        // The operation is selected by the call code modulo a runtime key.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2188: {
                // The animated value is cast to Float, so the animator must produce floats; a
                // value of 1.5 draws the text at 150% width and height about its pivot.
                float animatedValue = (Float) ((ValueAnimator) objArray[0]).getAnimatedValue();
                this.textView.setScaleX(animatedValue);
                this.textView.setScaleY(animatedValue);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArray) {
        return handleScaleUpdate(i, objArray);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        handleScaleUpdate(169562, valueAnimator);
    }
}
