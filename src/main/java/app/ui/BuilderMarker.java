package app.ui;

/**
 * Marks a builder constructor apart from the no-argument one; it carries nothing.
 */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
