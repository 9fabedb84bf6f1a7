package app.ui;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Container whose drawers slide in from its left (gravity 3) and right (gravity 5) edges. Its
 * work runs through invoke.
 */
public abstract class DrawerLayout extends ViewGroup {

    public DrawerLayout(Context context) {
        super(context);
    }

    public abstract Object invoke(int code, Object... args);
}
