package app.ui;

import android.support.v4.graphics.ColorUtils;

/** Color arithmetic. */
public final class ColorHelper {

    private ColorHelper() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 22: // compositeColors(foreground, background)
                return ColorUtils.compositeColors(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
            default:
                return null;
        }
    }

    /** The color with its alpha replaced. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
