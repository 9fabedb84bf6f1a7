package app.ui;

/**
 * Told when a view's property animation starts, ends or is cancelled, through one flattened
 * entry point.
 */
public interface ViewPropertyListener {
    Object invoke(int id, Object... args);
}
