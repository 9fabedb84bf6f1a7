package app.ui;

import android.view.Gravity;

/** Gravity helpers. */
public final class GravityUtils {

    private GravityUtils() {
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: // absolute gravity for a layout direction
                return Gravity.getAbsoluteGravity(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
            default:
                return null;
        }
    }
}
