package app.ui;

/**
 * Told the status that a pending command ended with.
 */
public interface ResultCallback6 {
    void onResult(Status status);

    Object route(int code, Object... args);
}
