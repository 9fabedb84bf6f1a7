package app.ui;

/**
 * Runs the tasks handed to it through coded dispatch, on its own thread.
 */
public interface TaskHandler {
    Object dispatch(int code, Object... args);
}
