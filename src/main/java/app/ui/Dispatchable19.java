/*
 * Declares one entry point that takes an integer selector and variable arguments and returns an
 * untyped result.
 */
package app.ui;

public interface Dispatchable19 {

    public Object dispatch(int s, Object... varArgs);
}
