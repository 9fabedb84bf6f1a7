/*
 * Supplies a fixed rectangle as the epicenter of Android transitions. The Rect and the owning
 * LollipopTransitionImpl are captured once in the constructor. onGetEpicenter routes through the
 * keyed handle, whose matching case hands back that same Rect whichever transition asks.
 */
package app.ui;

import android.graphics.Rect;
import android.transition.Transition;

public class EpicenterHolder extends Transition.EpicenterCallback {
    public final Rect epicenter;
    public final LollipopTransitionImpl host;

    private Object handle(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Transition transition = (Transition) objArr[0];
                // The transition argument plays no part in the answer, so every transition using
                // this callback shares one Rect instance.
                return this.epicenter;
            }
            default:
                return null;
        }
    }

    public EpicenterHolder(LollipopTransitionImpl lollipopTransitionImpl, Rect rect) {
        this.host = lollipopTransitionImpl;
        this.epicenter = rect;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return (Rect) handle(104216, transition);
    }
}
