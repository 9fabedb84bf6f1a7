package app.ui;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Window;

/**
 * Window callback installed by a window delegate: key events go to the delegate first, and
 * everything else, with the keys the delegate leaves, goes on to the window's own callback.
 */
public class DelegateWindowCallback extends android.support.v7.view.WindowCallbackWrapper {
    public final BaseWindowDelegate delegate;

    public DelegateWindowCallback(BaseWindowDelegate delegate, Window.Callback wrapped) {
        super(wrapped);
        this.delegate = delegate;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (Boolean) delegate.dispatch(85295, event) || super.dispatchKeyEvent(event);
    }

    // Maps an encoded call code to the member it stands for.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // startAsSupportActionMode: this delegate has no bar of its own for a mode,
                    // so the wrapped callback starts the platform's primary mode
                return super.onWindowStartingActionMode((ActionMode.Callback) args[0], ActionMode.TYPE_PRIMARY);
            default:
                return null;
        }
    }
}
