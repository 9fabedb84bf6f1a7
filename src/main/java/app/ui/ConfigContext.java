package app.ui;

/**
 * The configuration that a standard serializer is created with.
 */
public abstract class ConfigContext {
}
