/*
 * Mirrors animation start and end events into shared bookkeeping, with both callbacks and the
 * public dispatch entry going through one private switch. One branch adds the animator to the list
 * that AnimatorSetHost.getListeners returns for host. Another removes it from that list and from
 * activeAnimators, the map handed in through the constructor.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public class AnimatorTracker extends AnimatorListenerAdapter {
    public final AnimatorSetHost host;
    public final IndexedMap activeAnimators;

    /**
     * The branch is value modulo a mask that mixes a constant with XorShiftRandom.nextInt(); any
     * other value does nothing and returns null.
     */
    private Object handle(int value, Object... args) {
        switch (value % (0xb0918c43^ XorShiftRandom.nextInt())) {
            case 2178: {
                Animator animator = (Animator) args[0];
                this.activeAnimators.remove(animator);
                ((ArrayList<?>) (AnimatorSetHost.getListeners(217987, this.host))).remove(animator);
            }break;
            case 2185: {
                Animator animator = (Animator) args[0];
                ((ArrayList<Animator>) (AnimatorSetHost.getListeners(217987, this.host))).add(animator);
            }break;
            default:break;
        }
        return null;
    }

    public AnimatorTracker(AnimatorSetHost host, IndexedMap activeAnimators) {
        this.host = host;
        this.activeAnimators = activeAnimators;
    }

    public Object dispatch(int value, Object... args) {
        return handle(value, args);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle(283240, animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handle(273773, animation);
    }
}
