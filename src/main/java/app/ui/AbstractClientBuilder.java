package app.ui;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client of one API from the connection's settings, options and listeners. Its
 * priority orders the failures of several APIs; a builder that sets none has the lowest.
 */
public abstract class AbstractClientBuilder<T, O> {
    public abstract T buildClient(Context context, Looper looper, ClientSettings2 settings, O options,
            StateListener connectedListener, ConnectionFailedListener connectionFailedListener);

    public int getPriority() {
        return Integer.MAX_VALUE;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
