/*
 * Adapts an AnimationListener to a view, resetting the view's layer type when an animation ends
 * and then passing the end event to the superclass. onAnimationEnd routes through dispatch, whose
 * matching branch either posts a LayerTypeResetter to the view or sets LAYER_TYPE_NONE at once. It
 * posts when Cleaner.dispatchStatic returns true for the view or the device runs API N or later.
 * Any other reduced selector is passed to the superclass's invoke.
 */
package app.ui;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.view.View;
import android.view.animation.Animation;

/**
 * Adapts an {@link android.view.animation.Animation.AnimationListener} to a
 * View.
 */
public class ViewAnimationListener extends AnimationListenerBase {
    /**
     * Public and mutable; the end branch reads it only when the animation ends, so it must be
     * non-null by then.
     */
    public View view;

    public ViewAnimationListener(View view, Animation.AnimationListener listener) {
        super(listener, null);
        this.view = view;
    }

    @Override
    @CallSuper
    public void onAnimationEnd(Animation animation) {
        dispatch(182186,animation);
    }

    private Object dispatch(int randomNumber, Object... args) {
        Object result = null;
        int reduced = randomNumber % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reduced){
            case 2180:
                Animation animation = (Animation) args[0];
                // The Cleaner result is unboxed to boolean, so a null return would throw
                // NullPointerException before the SDK check is reached.
                if ((boolean)Cleaner.dispatchStatic(37962,this.view) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A posted reset runs on a later pass of the view's message queue, after the
                    // superclass's end handling below.
                    this.view.post(new LayerTypeResetter(this));
                } else {
                    this.view.setLayerType(View.LAYER_TYPE_NONE, null);
                }
                // Called in both branches, so the wrapped listener hears the end event whether the
                // reset was posted or done immediately.
                super.onAnimationEnd(animation);
                break;
            default:
                // Unhandled selectors go to the superclass already reduced.
                result = super.invoke(reduced, args);
                break;
        }
        return result;
    }

    @Override
    public Object invoke(int randomNumber, Object... args) {
        return dispatch(randomNumber,args);
    }
}
