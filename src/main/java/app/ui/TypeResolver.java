package app.ui;

/**
 * Writes the identity of an object that is written more than once.
 */
public abstract class TypeResolver {
}
