package app.ui;

import android.view.animation.Animation;

/** Passes each animation event on to a wrapped listener, when there is one. */
public class AnimationListenerBase implements Animation.AnimationListener {

    public final Animation.AnimationListener wrapped;

    public AnimationListenerBase(Animation.AnimationListener wrapped, Object unused) {
        this.wrapped = wrapped;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.wrapped != null) {
            this.wrapped.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.wrapped != null) {
            this.wrapped.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (this.wrapped != null) {
            this.wrapped.onAnimationRepeat(animation);
        }
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
