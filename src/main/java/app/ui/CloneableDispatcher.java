/*
 * Dispatcher contract that adds a typed copy method alongside Cloneable.
 */
package app.ui;

public interface CloneableDispatcher extends MessageBase2, Cloneable {
    @Override
    Object dispatch(int $action, Object... $args);
    CloneableDispatcher copy();
}
