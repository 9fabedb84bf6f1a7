package app.ui;

/**
 * Arguments are read by position, so the callers and the implementation must agree on their order
 * and types for each selector.
 */
public interface RequestDispatcher {
    // int selector determines action, Object... carries context.
    Object dispatchRequest(int selector, Object... args);
}
