/*
 * Epicenter source for a transition that yields the Rect given at construction, whatever
 * Transition is passed in. dispatch forwards to getEpicenter, whose single active case returns the
 * stored Rect and whose other cases return null. The Rect is kept by reference, so later changes
 * to it are visible.
 */
package app.ui;

import android.graphics.Rect;
import android.support.transition.FragmentTransitionSupport;
import android.support.transition.Transition;

public class TransitionRectHolder extends TransitionBase {
    public final FragmentTransitionSupport transitionSupport;
    public final Rect epicenterRect;

    public TransitionRectHolder(FragmentTransitionSupport fragmentTransitionSupport, Rect rect) {
        this.transitionSupport = fragmentTransitionSupport;
        this.epicenterRect = rect;
    }

    private Object getEpicenter(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                {
                    Transition transition = (Transition) objArr[0];
                    return this.epicenterRect;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getEpicenter(i, objArr);
    }
}
