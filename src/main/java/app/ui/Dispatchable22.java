package app.ui;

/**
 * Told through dispatch when the task it listens to is canceled.
 */
public interface Dispatchable22 {
    Object dispatch(int code, Object... args);
}
