package app.ui;

/**
 * A dispatcher.
 */
public interface Dispatcher15 {

    /**
     * Invokes a method.
     *
     * @param method the method
     * @param args   its arguments
     * @return the return value
     */
    Object dispatch(int method, Object... args);
}
