package app.ui;

/**
 * Turns a failed status into the exception that a task fails with.
 */
public interface ApiClientKey {
    Exception getException(Status status);

    Object dispatch(int method, Object... args);
}
