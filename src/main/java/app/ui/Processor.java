package app.ui;

/**
 * Listener of a transfer's progress; each call is selected by its code.
 */
public interface Processor<T> {

    Object dispatch(int code, Object... args);
}
