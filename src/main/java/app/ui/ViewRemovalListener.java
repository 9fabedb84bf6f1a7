/*
 * Animator listener for a view leaving during a pending change. On start it reports the change's
 * old holder to the host. On end it resets the view, notifies the host again, removes the holder
 * from host.items and makes a further host call.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewRemovalListener extends AnimatorListenerAdapter {

    // Operation codes are reduced modulo this value to select a handler
    private static final int OPCODE_MODULUS = 3158;

    public final ViewPropertyAnimator animator;
    public final View view;
    public final AnimationHost2 host;
    public final ChangeInfo item;

    public ViewRemovalListener(AnimationHost2 host, ChangeInfo mPendingChange, ViewPropertyAnimator oldViewAnim, View oldView) {
        this.host = host;
        item = mPendingChange;
        animator = oldViewAnim;
        view = oldView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // 280089 reduces to 2185 and 257976 to 2178, so start and end each select one case.
        handleAnimationEvent(280089, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleAnimationEvent(257976, animation);
    }

    private Object handleAnimationEvent(int sig, Object... args) {
        switch (sig % OPCODE_MODULUS) {
            case 2178:
                Animator animator = (Animator) args[0];
                // The listener is cleared first because the ViewPropertyAnimator belongs to the
                // view, and later animations on it would otherwise reach this listener. Alpha and
                // translations are then reset so a reused view appears untransformed.
                this.animator.setListener(null);
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setTranslationY(0);
                host.dispatch(198989, item.oldHolder, true);
                host.items.remove(item.oldHolder);
                host.dispatch(189535);
                break;

            case 2185:
                animator = (Animator) args[0];
                host.dispatch(75828, item.oldHolder, true);
                break;

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int sig, Object... args) {
        return handleAnimationEvent(sig, args);
    }

}
