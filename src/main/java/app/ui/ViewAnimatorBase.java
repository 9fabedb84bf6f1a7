package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Works out where a view slides to when it leaves its scene root. Subclasses answer the position
 * query (code 1929) in dispatch; each named entry point asks that query.
 */
public abstract class ViewAnimatorBase {

    public ViewAnimatorBase(Object unused) {
    }

    public Object dispatch(int code, Object... args) {
        return null;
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
