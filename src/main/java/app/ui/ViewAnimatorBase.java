package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Works out where a view slides to when it leaves its scene root: code 1929 gives the x and code
 * 1740 the y position. A subclass answers the axis it slides along; the other axis keeps the
 * view's current translation.
 */
public abstract class ViewAnimatorBase {

    public ViewAnimatorBase(Object unused) {
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1740:
                return ((View) args[1]).getTranslationY();
            case 1929:
                return ((View) args[1]).getTranslationX();
            default:
                return null;
        }
    }

    public float computeTranslationY(ViewGroup sceneRoot, View view) {
        return ((Float) dispatch(1740, sceneRoot, view)).floatValue();
    }

    public float computeOffset(ViewGroup sceneRoot, View view) {
        return ((Float) dispatch(1929, sceneRoot, view)).floatValue();
    }

    public float widthOf(ViewGroup sceneRoot, View view) {
        return ((Float) dispatch(1929, sceneRoot, view)).floatValue();
    }

    public float computeTranslation(ViewGroup sceneRoot, View view) {
        return ((Float) dispatch(1929, sceneRoot, view)).floatValue();
    }
}
