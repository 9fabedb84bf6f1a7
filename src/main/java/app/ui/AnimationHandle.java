package app.ui;

import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;

/** A running view property animation. Code 19 sets its listener (null for none). */
public class AnimationHandle {
    public final ViewPropertyAnimatorCompat animator;

    public AnimationHandle(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 19: // setListener
                animator.setListener((ViewPropertyAnimatorListener) args[0]);
                return this;
            default:
                return null;
        }
    }
}
