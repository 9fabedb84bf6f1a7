package app.ui;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A drawable that draws through a wrapped one and tells its animation callbacks when the wrapped
 * drawable's animation starts and ends.
 */
public class DrawableWrapper extends android.support.v7.graphics.drawable.DrawableWrapper {

    public final ArrayList<AnimationHolder> animationCallbacks = new ArrayList<>();

    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: // animation callbacks
                return ((DrawableWrapper) args[0]).animationCallbacks;
            default:
                return null;
        }
    }
}
