package app.ui;

import android.os.Bundle;

/**
 * Passes a service client's connected and suspended events on to an API client's StateListener.
 */
public final class ConnectionCallbacksAdapter implements ConnectionCallbacks2 {
    public final StateListener listener;

    public ConnectionCallbacksAdapter(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        listener.restoreState(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        listener.setMode(cause);
    }
}
