package app.ui;

/**
 * Interface for objects answering an integer-coded call with variable arguments.
 */
public interface Dispatcher10    {
    Object invoke(int m, Object... p);
}
