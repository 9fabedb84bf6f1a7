package app.ui;

/**
 * The body of a remote call: it runs against the client and completes the pending task.
 */
public interface KeepMarkerConsumer {
    void accept(KeepMarker client, PendingTask task);
}
