/*
 * Declares the contract of routing an integer code and arguments to a result object.
 */
package app.ui;

public abstract class AbstractDispatcher3 {
    public abstract Object dispatch(int plumbum4, Object... plumbum1);
}
