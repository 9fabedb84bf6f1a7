package app.ui;

/**
 * The type serializer support found for a value type.
 */
public abstract class TypeSupport {
}
