/*
 * Single-method contract for calling an action by integer opcode with optional arguments.
 */
package app.ui;

public interface DispatchCallback {
    Object dispatch(int opcode, Object... optionalParams);
}
