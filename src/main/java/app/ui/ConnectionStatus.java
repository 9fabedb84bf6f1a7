package app.ui;

/**
 * The state of a connection attempt, read through coded dispatch: its error code, whether it
 * succeeded and whether it carries a resolution.
 */
public interface ConnectionStatus {
    /** The result of a connection that succeeded. */
    ConnectionResult SUCCESS = ConnectionResult.SUCCESS;

    Object dispatch(int code, Object... args);
}
