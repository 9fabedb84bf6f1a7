/*
 * Contract for a single entry point taking an int selector and variable arguments, returning an
 * Object.
 */
package app.ui;

public interface Dispatcher12 {
    Object dispatch(int a, Object... A);
}
