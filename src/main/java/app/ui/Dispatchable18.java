/*
 * A single untyped entry point: an integer operation code and variable arguments go in, and any
 * object or null comes out.
 */
package app.ui;

public interface Dispatchable18 {
    Object dispatch(int operation, Object... args);
}
