package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the indicator's slide ends, the strip settles on the target tab with no offset toward the
 * next one.
 */
public class SelectionAnimationListener extends AnimatorListenerAdapter {

    public final TabIndicatorLayout owner;
    public final int position;

    public SelectionAnimationListener(TabIndicatorLayout owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    private Object handleAnimationEnd(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2178:
                owner.selectedIndex = position;
                owner.positionOffset = 0f;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleAnimationEnd(code, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleAnimationEnd(188500, animation);
    }
}
