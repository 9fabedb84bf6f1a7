package app.ui;

/**
 * Told when a service client fails to connect, with the status of the failed attempt.
 */
public interface ServiceCallback {
    void onConnectionFailed(ConnectionStatus status);

    Object dispatch(int code, Object... args);
}
