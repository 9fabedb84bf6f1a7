/*
 * Base for objects that answer integer-selector calls through dispatch.
 */
package app.ui;

public abstract class DispatchBase {
    public static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    abstract public Object dispatch(final int id, final Object... args);
}
