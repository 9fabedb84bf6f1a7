package app.ui;

import android.os.Bundle;

/**
 * Told when a service client connects and when its connection is suspended.
 */
public interface ConnectionCallbacks2 {
    /** The bundle holds connection hints and may be null. */
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
