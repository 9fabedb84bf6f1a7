/*
 * Contract for command dispatch: an integer code plus varargs in, any object out.
 */
package app.ui;

public interface Dispatchable13 {
	Object dispatch(int cmdId, Object... args);
}
