package app.ui;

/**
 * Told when a swiped view is dismissed (with the view) and when the swipe's drag state changes
 * (0 idle, 1 dragging, 2 settling).
 */
public interface DismissListener {

    Object invoke(int code, Object... args);
}
