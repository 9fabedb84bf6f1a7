package app.ui;

/**
 * Turns the result of a finished call into the value that a task completes with.
 */
public interface ResultMapper<R extends Result, T> {
    T prepare(R result);

    Object invoke(int code, Object... args);
}
