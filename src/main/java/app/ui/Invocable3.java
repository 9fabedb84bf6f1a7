/*
 * Contract for objects that take an operation code and varargs arguments.
 */
package app.ui;

public interface Invocable3 {
    Object invoke(int op, Object... args);
}
