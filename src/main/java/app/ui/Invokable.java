/*
 * Declares a single code-plus-arguments entry point, Qqj, extending Dispatchable4.
 */
package app.ui;

public interface Invokable extends Dispatchable4 {
    Object Qqj(int code, Object... args);
}
