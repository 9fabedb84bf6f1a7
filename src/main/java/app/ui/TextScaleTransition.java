package app.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Transition for a text view whose text size changes: the view takes the end size at once and is
 * scaled from the start size's ratio back to 1, so the text appears to grow or shrink.
 */
public class TextScaleTransition extends Transition {
    public static final String PROPNAME_SCALE = "app.ui:TextScaleTransition:scale";

    private void captureValues(TransitionValues values) {
        if (values.view instanceof TextView) {
            values.values.put(PROPNAME_SCALE, ((TextView) values.view).getTextSize());
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null || !(startValues.view instanceof TextView)
                || !(endValues.view instanceof TextView)) {
            return null;
        }
        TextView view = (TextView) endValues.view;
        Float startSize = (Float) startValues.values.get(PROPNAME_SCALE);
        Float endSize = (Float) endValues.values.get(PROPNAME_SCALE);
        if (startSize == null || endSize == null || endSize.floatValue() == 0f) {
            return null;
        }
        float ratio = startSize / endSize;
        if (ratio == 1f) {
            return null;
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, endSize);
        ValueAnimator animator = ValueAnimator.ofFloat(ratio, 1f);
        animator.addUpdateListener(new ScaleAnimationListener(this, view));
        return animator;
    }
}
