/*
 * Contract for routing an integer code plus variable arguments to a result object.
 */
package app.ui;

public interface Dispatcher25 {
    Object dispatch(int code, Object... args);
}
