package app.ui;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Runs a set of animators for a transition: keeps the animators that are running now and the
 * listeners that are told of the run's events.
 */
public class AnimatorSetHost {

    /** The animators that have started and not yet ended. */
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();

    /** The listeners that are told of this host's events, or null while there are none. */
    public ArrayList<Dispatcher14> listeners;

    public AnimatorSetHost addListener(Dispatcher14 listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public AnimatorSetHost removeListener(Dispatcher14 listener) {
        if (listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                listeners = null;
            }
        }
        return this;
    }

    public static Object getListeners(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 85: // the running animators of the host in args[0]
                return ((AnimatorSetHost) args[0]).currentAnimators;
            default:
                return null;
        }
    }
}
