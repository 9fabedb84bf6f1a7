/*
 * Contract for objects that perform an operation chosen by an integer code.
 */
package app.ui;

public interface Dispatchable15 {
    Object invoke(int code, Object... args);
}
