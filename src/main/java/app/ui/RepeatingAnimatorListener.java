/*
 * Reacts to animator events for a ProgressRingDrawable and its ArcIndicator. Each Animator
 * callback forwards a fixed code and the animator to handleEvent. Cancel and end do nothing, and
 * one case resets a float on the drawable to zero. The other case advances the indicator, then
 * either restarts the animation or raises that float by one, depending on a flag read from the
 * drawable.
 */
package app.ui;

import android.animation.Animator;

public class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final ProgressRingDrawable target;
    public final ArcIndicator state;

    public RepeatingAnimatorListener(ProgressRingDrawable progressRingDrawable, ArcIndicator arcIndicator) {
        this.target = progressRingDrawable;
        this.state = arcIndicator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handleEvent(179033, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleEvent(264292, animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        handleEvent(169551, animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        handleEvent(36920, animation);
    }

    public Object invoke(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    // The operation code is reduced by a runtime key before dispatch.
    private Object handleEvent(int i, Object... objArr) {
        switch (i % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2177:
            case 2178: {
                // Cancel and end need no handling.
                Animator animation = (Animator) objArr[0];
                return null;
            }
            case 2182: {
                Animator animation = (Animator) objArr[0];
                // These three calls run on every event reaching this case, before the flag is
                // checked.
                ProgressRingDrawable.applyStaticOperation(91609, this.target, Float.valueOf(1.0f), this.state, true);
                this.state.dispatch(202151);
                this.state.dispatch(268452);
                // When the drawable reports the flag set, it is cleared first. The next event of
                // this kind then takes the increment branch unless something sets the flag again.
                if (((Boolean) ProgressRingDrawable.applyStaticOperation(30, this.target)).booleanValue()) {
                    ((Boolean) ProgressRingDrawable.applyStaticOperation(214775, this.target, false)).booleanValue();
                    // Cancelling, setting the duration and starting again restarts the animator
                    // from its beginning, now with a duration of 1332 milliseconds.
                    animation.cancel();
                    animation.setDuration(1332);
                    animation.start();
                    this.state.dispatch(214779, false);
                    return null;
                }
                ((Float) ProgressRingDrawable.applyStaticOperation(161087, this.target, Float.valueOf(((Float) ProgressRingDrawable.applyStaticOperation(176876, this.target)).floatValue() + 1.0f))).floatValue();
                return null;
            }
            case 2185: {
                Animator animation = (Animator) objArr[0];
                ((Float) ProgressRingDrawable.applyStaticOperation(161087, this.target, Float.valueOf(0.0f))).floatValue();
                return null;
            }
            default:
                return null;
        }
    }
}
