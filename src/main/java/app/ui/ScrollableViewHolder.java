package app.ui;

/**
 * A layout that can tell the direction toward an adapter position: dispatch with the position
 * gives a PointF, or null when it cannot tell.
 */
public interface ScrollableViewHolder {

    Object dispatch(int code, Object... args);
}
