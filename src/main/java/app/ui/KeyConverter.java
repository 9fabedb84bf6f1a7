package app.ui;

/**
 * Reads a map key of one type from its string form.
 */
public abstract class KeyConverter {
}
