package app.ui;

import android.view.View;

/** A transition of views' transforms (translation, scale, rotation) and of their parents. */
public class TransitionState {
    /** Whether a view that changes parent is drawn in the overlay while the transition runs. */
    public boolean useOverlay = true;

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 69: // useOverlay of the transition in args[0]
                return ((TransitionState) args[0]).useOverlay;
            case 70: { // puts the view in args[0] back to the identity transform
                View view = (View) args[0];
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                view.setTranslationZ(0f);
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setRotationX(0f);
                view.setRotationY(0f);
                view.setRotation(0f);
                return null;
            }
            default:
                return null;
        }
    }
}
