/*
 * Single-method contract: take an int op code plus arguments and return an Object.
 */
package app.ui;

public interface Dispatchable10 {
    Object dispatch(int op, Object... args);
}
