/*
 * Supplies a fixed rectangle, given at construction, as the epicenter of an Android transition. It
 * also keeps a reference to its LollipopTransitionImpl owner.
 */
package app.ui;

import android.graphics.Rect;
import android.transition.Transition;

public class EpicenterRectCallback extends Transition.EpicenterCallback {

    public final Rect bounds;
    public final LollipopTransitionImpl owner;

    public EpicenterRectCallback(LollipopTransitionImpl owner, Rect bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }

    private Object dispatchInternal(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                Transition transition = (Transition) ua[0];

                // Returns bounds only when it is present and not empty, and null otherwise. The
                // transition argument is cast but never read.
                return bounds != null && !bounds.isEmpty() ? bounds : null;
        }
        return null;
    }

    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return (Rect) dispatchInternal(148428, transition);
    }
}
