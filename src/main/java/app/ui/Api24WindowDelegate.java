/*
 * Window delegate for API level 24 and up that wraps a Window.Callback in a WindowCallbackWrapper
 * in one case and hands every other reduced code to the base delegate.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.view.Window;

@RequiresApi(24)
public class Api24WindowDelegate extends BaseWindowDelegate {

    public Api24WindowDelegate(Context context, Window window, TabCallbacks listener) {
        super(context, window, listener);
    }

    private Object dispatchInternal(int code, Object... args) {
        // Only the remainder of the code modulo a value mixed from XorShiftRandom.nextInt() picks
        // the case.
        int reduced = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 42: {
                Window.Callback callback = (Window.Callback) args[0];
                return new WindowCallbackWrapper(this, callback);
            }
            default:
                // The parent receives the already reduced code.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
