package app.ui;

import android.support.v4.view.ViewPropertyAnimatorCompat;

/** A running view property animation that invoke can also cancel (code 3). */
public class ViewAnimatorHelper extends AnimationHandle {

    public ViewAnimatorHelper(ViewPropertyAnimatorCompat animator) {
        super(animator);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // cancel
                animator.cancel();
                return null;
            default:
                return dispatch(code, args);
        }
    }
}
