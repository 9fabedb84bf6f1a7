/*
 * Abstract base whose subclasses must supply the opcode-based dispatch entry point.
 */
package app.ui;

public abstract class DispatchBase4 {
    public abstract Object dispatch(int opcode, Object... args);
}
