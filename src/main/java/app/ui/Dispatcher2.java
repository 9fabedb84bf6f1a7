/*
 * Root type for objects that answer an integer operation code and arguments with a result.
 */
package app.ui;

public abstract class Dispatcher2 {
	public abstract Object dispatch(int op, Object... args);
}
