package app.ui;

/**
 * A pooled instance that its provider creates; it carries no state of its own.
 */
public final class StubHandle {
    /** The argument is not used. */
    public StubHandle(Object unused) {
    }
}
