package app.ui;

/**
 * The selector picks the action; the meaning and count of args and the result type depend on that
 * action.
 */
public interface Dispatchable3 {
    // Entry point: (selector, args) -> result
    Object dispatch(int selector, Object... args);
}
