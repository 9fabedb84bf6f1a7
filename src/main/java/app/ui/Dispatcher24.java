/*
 * A base class that routes an integer id plus varargs arguments to one abstract handler.
 */
package app.ui;

public abstract class Dispatcher24 {

	public abstract Object dispatch(int id, Object... args);
}
