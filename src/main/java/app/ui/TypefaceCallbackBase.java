package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Told the outcome of a font load: code 4 with the typeface once it is retrieved, code 3 with the
 * failure reason otherwise. The post methods deliver on the given handler's thread, or on the main
 * thread when no handler is given.
 */
public abstract class TypefaceCallbackBase {
    public static final int RETRIEVED = 4;
    public static final int FAILED = 3;

    public final void postResult(final Typeface typeface, Handler handler) {
        handlerOf(handler).post(new Runnable() {
            @Override
            public void run() {
                dispatch(RETRIEVED, typeface);
            }
        });
    }

    public final void postFailure(final int reason, Handler handler) {
        handlerOf(handler).post(new Runnable() {
            @Override
            public void run() {
                dispatch(FAILED, reason);
            }
        });
    }

    private static Handler handlerOf(Handler handler) {
        return handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
