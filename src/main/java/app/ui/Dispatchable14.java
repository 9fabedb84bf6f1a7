/*
 * One entry point that takes an operation code and variable arguments and returns an untyped
 * result.
 */
package app.ui;

public interface Dispatchable14 {

    Object dispatch(int op, Object... args);
}
