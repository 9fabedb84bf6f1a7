package app.ui;

/**
 * The generator's current output context (root, array or object), set by the generator in use.
 */
public abstract class GeneratorContext {
}
