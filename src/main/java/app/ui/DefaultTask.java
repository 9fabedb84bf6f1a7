package app.ui;

/**
 * A pooled instance that its factory creates; it carries no state of its own.
 */
public final class DefaultTask {
}
