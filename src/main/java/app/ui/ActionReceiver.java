package app.ui;

/**
 * Receives a named action with its extras through dispatch.
 */
public interface ActionReceiver {
    Object dispatch(int code, Object... args);
}
