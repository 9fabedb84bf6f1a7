package app.ui;

/**
 * A pooled instance that its factory creates; it carries no state of its own.
 */
public final class PolicyRule {
    /** The argument is not used. */
    public PolicyRule(Object unused) {
    }
}
