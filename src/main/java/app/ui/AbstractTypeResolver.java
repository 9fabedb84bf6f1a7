package app.ui;

/**
 * Maps an abstract type to a concrete type that can be created.
 */
public abstract class AbstractTypeResolver {
}
