package app.ui;

import android.graphics.PorterDuff;

/** Turns the tint mode attribute's int value into a blend mode. */
public final class TintModeParser {

    private TintModeParser() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: { // parseTintMode(value, defaultMode)
                int value = ((Integer) args[0]).intValue();
                PorterDuff.Mode defaultMode = (PorterDuff.Mode) args[1];
                switch (value) {
                    case 3:
                        return PorterDuff.Mode.SRC_OVER;
                    case 5:
                        return PorterDuff.Mode.SRC_IN;
                    case 9:
                        return PorterDuff.Mode.SRC_ATOP;
                    case 14:
                        return PorterDuff.Mode.MULTIPLY;
                    case 15:
                        return PorterDuff.Mode.SCREEN;
                    case 16:
                        return PorterDuff.Mode.ADD;
                    default:
                        return defaultMode;
                }
            }
            default:
                return null;
        }
    }

    public static Object fromIntValue(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
