package app.ui;

import android.os.Bundle;

/**
 * Receives a client's connection events as its ClientState reports them: connected with the
 * connection hints, failed with a result, or suspended with a cause.
 */
public interface BundleReceiver {
    void restoreState(Bundle bundle);

    void attachListener(ConnectionResult result);

    void setFlag(int cause, boolean connected);
}
