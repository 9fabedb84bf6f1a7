package app.ui;

/**
 * A child view of an action menu: it answers through dispatch whether it needs a divider before
 * or after it.
 */
public interface ViewContract {
    Object dispatch(int code, Object... args);
}
