/*
 * Contract for objects that answer an integer selector code with arguments.
 */
package app.ui;

public interface Invocable2 {
    Object invoke(int argn, final Object... args);
}
