/*
 * Single-method contract for objects that answer an int-keyed dispatch with variable arguments.
 */
package app.ui;

public interface Dispatchable25 {

    public abstract Object dispatch(int value, Object... v);
}
