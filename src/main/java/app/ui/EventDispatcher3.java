package app.ui;

/**
 * Told, item by item, how each tracked list item changed between two layouts: whether it
 * disappeared, appeared, stayed or went unused, with its bounds before and after.
 */
public interface EventDispatcher3 {
    Object dispatch(int code, Object... args);
}
