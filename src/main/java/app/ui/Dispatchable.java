/*
 * Single entry point through which an object runs a member chosen by an integer code.
 */
package app.ui;

public interface Dispatchable {
    Object dispatch(int code, Object... args);
}
