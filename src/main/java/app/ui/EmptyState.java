package app.ui;

/**
 * The saved state that stands for "no parent state": SavedStateBase.EMPTY.
 */
public final class EmptyState extends SavedStateBase {
    public EmptyState() {
        super();
    }
}
