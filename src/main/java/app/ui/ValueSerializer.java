package app.ui;

/**
 * A serializer that a builder makes for a value type, such as the bean serializer.
 */
public abstract class ValueSerializer<T> extends JsonSerializer<T> {
}
