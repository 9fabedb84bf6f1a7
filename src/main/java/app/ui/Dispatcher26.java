/*
 * Declares one integer-keyed dispatch method that takes variable arguments and returns Object.
 */
package app.ui;

public interface Dispatcher26 {

    Object dispatch(int code, Object... args);
}
