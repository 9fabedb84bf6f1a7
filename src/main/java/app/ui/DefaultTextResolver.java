package app.ui;

/**
 * The resolver that keeps every default text unchanged.
 */
public class DefaultTextResolver extends TextResolver {
}
