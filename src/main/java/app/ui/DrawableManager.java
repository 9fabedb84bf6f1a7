package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Loads drawables for the tinted widgets and applies tints to them. It keeps no tint of its own
 * for any drawable, so a tint comes only from the widget's attributes.
 */
public final class DrawableManager {

    public static DrawableManager instance;

    public static synchronized Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 21: // the shared instance
                if (instance == null) {
                    instance = new DrawableManager();
                }
                return instance;
            case 32: { // tintDrawable(drawable, tint, drawableState)
                Drawable drawable = (Drawable) args[0];
                TintInfo tint = (TintInfo) args[1];
                int[] state = (int[]) args[2];
                if (tint.hasTintList || tint.hasTintMode) {
                    ColorStateList list = tint.hasTintList ? tint.tintList : null;
                    PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
                    drawable.setColorFilter(list == null || mode == null ? null
                            : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
                } else {
                    drawable.clearColorFilter();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object route(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object staticInvoke(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // getDrawable(context, resId)
                return ContextCompat.getDrawable((Context) args[0], ((Integer) args[1]).intValue());
            case 3: // getTintList(context, resId): none is kept for any drawable
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
