package app.ui;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Hears a view property animation: start (code 1948), end (680) and cancel (1946) arrive at
 * dispatch with the view, and do nothing until a subclass handles them.
 */
public class AnimatorBase implements ViewPropertyAnimatorListener {

    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public void onAnimationStart(View view) {
        dispatch(65108, view);
    }

    @Override
    public void onAnimationEnd(View view) {
        dispatch(127000, view);
    }

    @Override
    public void onAnimationCancel(View view) {
        dispatch(96686, view);
    }
}
