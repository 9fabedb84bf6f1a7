package app.ui;

/**
 * The set of sources that a text buffer's chars are taken from.
 */
public interface ItemSet {
}
