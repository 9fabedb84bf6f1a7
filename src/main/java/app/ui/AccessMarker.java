package app.ui;

/**
 * Tags the constructors that may only be called from within this library; it carries nothing.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
