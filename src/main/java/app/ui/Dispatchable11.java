/*
 * Declares one entry point that takes an int code and any arguments and returns an untyped result.
 */
package app.ui;

public interface Dispatchable11 {
    Object dispatch(int key, Object... args);
}
