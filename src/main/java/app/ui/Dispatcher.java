/*
 * Single method taking an integer key plus arguments, returning an Object.
 */
package app.ui;

public interface Dispatcher {
	Object dispatch(int key, Object ... args);
}
