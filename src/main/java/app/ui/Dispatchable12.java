/*
 * Declares one untyped entry point that takes an int selector and any arguments.
 */
package app.ui;

public interface Dispatchable12 {
    public Object invoke(int selector, Object ... args);
}
