/*
 * Contract for invoking behaviour by integer opcode, with any arguments passed as varargs.
 */
package app.ui;

public interface DispatchHandler {
    Object dispatch(int opcode, Object... args);
}
