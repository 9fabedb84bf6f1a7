package app.ui;

import android.os.Handler;
import android.os.Looper;

public class UiHandler2
        extends Handler {
    /**
     * Volatile, so a write from one thread is seen by others without locking.
     */
    public static volatile Marker7 cHandler__ = null;

    /**
     * Default constructor associates this handler with the {@link Looper} for the
     * current thread.
     * <p>
     * If this thread does not have a looper, this handler won't be able to receive messages
     * so an exception is thrown.
     */
    public UiHandler2() {
    }

/**
 * Binds to the given looper rather than the current thread's.
 */
public UiHandler2(Looper looper) {
        super(looper);
    }


    public UiHandler2(Looper loop, Callback c) {
        super(loop, c);
    }
}
