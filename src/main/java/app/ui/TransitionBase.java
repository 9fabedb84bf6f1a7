package app.ui;

import android.graphics.Rect;
import android.support.transition.Transition;

/**
 * Tells a support transition where it starts: code 1 gives the epicenter for the transition in
 * args[0], or null for none.
 */
public abstract class TransitionBase extends Transition.EpicenterCallback {

    public abstract Object dispatch(int code, Object... args);

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return (Rect) dispatch(129479, transition);
    }
}
