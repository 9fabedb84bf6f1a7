package app.ui;

/**
 * Takes over the connection failures of the clients whose keys it tracks (case 3: a failure with
 * the client's id), instead of the calls failing.
 */
public interface ConnectionFailureTracker {
    Object dispatch(int code, Object... args);
}
