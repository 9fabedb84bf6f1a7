package app.ui;

/**
 * Makes and binds the items of a scrolling list; a pool of spare items is told when its
 * container's adapter changes, so that it can drop items of the old one.
 */
public abstract class LayoutAdapter {
}
