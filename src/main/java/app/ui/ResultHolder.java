package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers pending results to their callbacks on one looper's thread.
 */
public class ResultHolder<R extends Result> extends Handler {
    public ResultHolder(Looper looper) {
        super(looper);
    }

    public void deliver(final PendingResult<? super R> callback, final R result) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
