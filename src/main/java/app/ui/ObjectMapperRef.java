package app.ui;

/**
 * The mapper that a wrapped serializer hands its values to.
 */
public abstract class ObjectMapperRef {
}
