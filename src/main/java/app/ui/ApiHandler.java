package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler bound to a given looper, with an optional callback that sees each message first.
 */
public class ApiHandler extends Handler {
    public ApiHandler(Looper looper) {
        super(looper);
    }

    public ApiHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
