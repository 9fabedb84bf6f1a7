package app.ui;

import android.widget.EdgeEffect;

/** Edge effect calls for every release; a pull there has no displacement. */
public class EdgeEffectBase {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // onPull(effect, deltaDistance, displacement)
                ((EdgeEffect) args[0]).onPull(((Float) args[1]).floatValue());
                return null;
            default:
                return null;
        }
    }
}
