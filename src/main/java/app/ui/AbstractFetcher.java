package app.ui;

/**
 * Reads a map key from its JSON field name.
 */
public abstract class AbstractFetcher {
}
