package app.ui;

/**
 * Told how a client's attempt to bind its service ended.
 */
public interface ConnectionProgressCallbacks {
    void onConnectionResult(ConnectionResult result);
}
