package app.ui;

/**
 * Empty holder.
 */
public class EmptyHolder8 {
}
