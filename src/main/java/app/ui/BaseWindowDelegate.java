package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Window;

/**
 * Base of the window delegates: it holds the window and the host's callbacks, and wraps the
 * window's callback so that the delegate sees the window's events first.
 */
public class BaseWindowDelegate extends ContextProvider {
    public final Window window;
    public final Window.Callback originalCallback;
    public final TabCallbacks callback;
    public ActionBar2 actionBar;
    public boolean destroyed;
    public boolean handleNativeActionModes = true;

    public BaseWindowDelegate(Context context, Window window, TabCallbacks callback) {
        this.context = context;
        this.window = window;
        this.callback = callback;
        this.originalCallback = window.getCallback();
        // The theme's windowActionBar flag says whether this window shows an action bar.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.support.v7.appcompat.R.attr.windowActionBar});
        this.enabled = a.getBoolean(0, false);
        a.recycle();
        window.setCallback((Window.Callback) dispatch(148468, this.originalCallback));
    }

    @Override
    public ActionBar2 getActionBar() {
        return actionBar;
    }

    // Maps an encoded call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 11: // isHandleNativeActionModesEnabled
                return handleNativeActionModes;
            case 29: // dispatchKeyEvent: the base delegate handles no keys itself
                return false;
            case 32: // getWindowCallback: the callback now installed in the window
                return window.getCallback();
            case 34: // isDestroyed
                return destroyed;
            case 42: // wrapWindowCallback
                return new DelegateWindowCallback(this, (Window.Callback) args[0]);
            default:
                return null;
        }
    }
}
