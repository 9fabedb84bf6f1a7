/*
 * Declares a single generic entry point that takes a method id and an argument array.
 */
package app.ui;

public interface Dispatcher18 {

    Object dispatch(int methodId, Object... args);

}
