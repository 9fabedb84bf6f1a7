package app.ui;

/**
 * Told when connecting to a service fails, with the result that says why.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
