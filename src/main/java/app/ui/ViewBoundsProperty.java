package app.ui;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * Animatable property that exposes a View's bounds as a Rect. get and set route through the
 * private dispatch, which delegates to ViewBoundsHelper or re-enters through invoke, with the case
 * chosen by the key modulo a value derived from DispatchKey.
 */
public final class ViewBoundsProperty extends Property<View, Rect> {
    public ViewBoundsProperty(Class<Rect> type, String name) {
        super(type, name);
    }

    public Object invoke(int key, Object... objects) {
        return dispatch(key, objects);
    }

    @Override
    public Rect get(View view) {
        return (Rect) dispatch(72638, view);
    }

    @Override
    public void set(View view, Rect bounds) {
        dispatch(132641, view, bounds);
    }

    private Object dispatch(int key, Object... objects) {
        // Cases 4 and 5 re-enter dispatch through invoke with new keys. Unmatched keys return
        // null, which set ignores and get returns as a null Rect.
        switch(key % (0xb0918c43 ^ DispatchKey.value())) {
            case 1:
                return (Rect) ViewBoundsHelper.invokeStatic(208451, (View) objects[0]);
            case 2:
                ViewBoundsHelper.invokeStatic(34840, (View) objects[0], (Rect) objects[1]);
                return null;
            case 4:
                return (Rect) invoke(148427, (View) objects[0]);
            case 5:
                invoke(78952, (View) objects[0], (Rect) objects[1]);
                return null;
        }
        return null;
    }
}
