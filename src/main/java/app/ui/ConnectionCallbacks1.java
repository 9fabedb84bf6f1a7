package app.ui;

/**
 * Told when a client has finished its sign-out.
 */
public interface ConnectionCallbacks1 {
    void onComplete();
}
