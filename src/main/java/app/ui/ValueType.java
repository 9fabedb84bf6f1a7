package app.ui;

/**
 * A type that the deserializer hooks of {@link TypeResolver3} map and build values for.
 */
public abstract class ValueType {
}
