package app.ui;

/**
 * Tag given to an array reader's constructor; the reader ignores it.
 */
public final class AccessTag {
}
