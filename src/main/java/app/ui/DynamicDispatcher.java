/*
 * Declares one untyped entry point: an int key and varargs in, an Object out.
 */
package app.ui;

public abstract class DynamicDispatcher {

    public abstract Object dispatch(int fn, Object... args);
}
