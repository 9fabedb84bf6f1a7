package app.ui;

/**
 * The outcome of an API call, which carries the status it ended with.
 */
public interface Result {
    Status getSource();

    Object invoke(int code, Object... args);
}
