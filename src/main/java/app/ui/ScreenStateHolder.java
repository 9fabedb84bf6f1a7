package app.ui;

/**
 * A pooled instance that its factory creates; it carries no state of its own.
 */
public final class ScreenStateHolder {
    /** The argument is not used. */
    public ScreenStateHolder(Object unused) {
    }
}
