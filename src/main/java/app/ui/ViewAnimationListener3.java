/*
 * Bridges animator events to an owner object. One event sends the show flag to the owner's holder
 * along with a zero argument. The other clears the owner's animation state and signals an optional
 * completion callback. The listener overrides and the public dispatch all route through the same
 * keyed handler.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ViewAnimationListener3 extends AnimatorListenerAdapter {
    public final HolderOwner owner;
    public final boolean show;
    public final CompletionCallback callback;

    public ViewAnimationListener3(HolderOwner owner, boolean show, CompletionCallback callback) {
        this.owner = owner;
        this.show = show;
        this.callback = callback;
    }

    private Object handleAnimation(int key, Object... args) {
        switch (key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2185:
                // passes the show flag on to the owner's holder
                final Animator animation = (Animator) args[0];
                // The show flag is boxed and sent after an integer zero, and the holder decides
                // what the two values mean.
                owner.holder.dispatch(116865, Integer.valueOf(0), Boolean.valueOf(show));
                return null;
            case 2178:
                // resets the owner's state and notifies the callback
                final Animator animation2 = (Animator) args[0];
                // The state is cleared before the callback runs, so a callback that inspects the
                // owner already sees zero.
                owner.animationState = 0;
                // The callback is optional; when it is null, only the state reset happens.
                if (callback != null) {
                    callback.dispatch(110483);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handleAnimation(key, args);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handleAnimation(11652, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        handleAnimation(245351, animator);
    }
}
