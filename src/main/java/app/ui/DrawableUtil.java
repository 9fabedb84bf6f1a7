package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Drawable tinting and hotspot calls; from API 23 a drawable tints itself, so wrap returns it as is. */
public final class DrawableUtil {

    private DrawableUtil() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 13: // setHotspotBounds
                ((Drawable) args[0]).setHotspotBounds(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(),
                        ((Integer) args[3]).intValue(), ((Integer) args[4]).intValue());
                return null;
            case 16: // setTintList
                ((Drawable) args[0]).setTintList((ColorStateList) args[1]);
                return null;
            case 17: // setTintMode
                ((Drawable) args[0]).setTintMode((PorterDuff.Mode) args[1]);
                return null;
            case 19: // wrap
                return args[0];
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
