package app.ui;

/**
 * The card view as the card helper sees it: its background drawable, its padding and minimum
 * size, and its corner settings, each reached through one flattened entry point.
 */
public interface CardViewDelegate {
    Object dispatch(int code, Object... args);
}
