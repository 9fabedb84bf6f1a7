package app.ui;

/**
 * A token through which a pending task can be canceled: invoke hands it the callbacks to run once
 * cancellation is requested.
 */
public interface TaskToken {
    Object invoke(int code, Object... args);
}
