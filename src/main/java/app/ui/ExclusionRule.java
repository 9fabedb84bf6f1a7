package app.ui;

/**
 * A rule that leaves some properties out of a type adapter.
 */
public abstract class ExclusionRule {
}
