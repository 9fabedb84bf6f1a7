package app.ui;

/**
 * Sees a list's touch events before the list does: whether it takes the gesture over, the events
 * of a gesture it took, and the list's request not to be intercepted, each through one flattened
 * entry point.
 */
public interface TouchHandler {
    Object dispatch(int code, Object... args);
}
