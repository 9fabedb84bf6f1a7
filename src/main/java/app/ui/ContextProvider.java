package app.ui;

import android.content.Context;

/**
 * Host of a window's bars and menus: the context it runs in, whether it is enabled, its action
 * bar, and the flattened entry point for the rest.
 */
public abstract class ContextProvider {

    public Context context;
    public boolean enabled;

    public abstract Object dispatch(int code, Object... args);

    public abstract ActionBar2 getActionBar();
}
