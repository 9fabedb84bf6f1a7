package app.ui;

/**
 * Runs a call against a connected client: accept gets the client and the pending task that the
 * call completes.
 */
public interface ServiceClient {
    void accept(Object client, Object task);

    Object invoke(int code, Object... args);

    /** The same call as accept, under the name that callers running a remote call use. */
    default void dispatchCall(KeepMarker client, PendingTask task) {
        accept(client, task);
    }
}
