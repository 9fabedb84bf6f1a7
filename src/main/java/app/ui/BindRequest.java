package app.ui;

/**
 * The provider that finds and caches the deserializers of one mapping.
 */
public abstract class BindRequest {
}
