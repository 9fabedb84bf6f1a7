package app.ui;

/**
 * Marks the reader constructor that subclasses use; it carries nothing.
 */
public final class ReaderMarker {
}
