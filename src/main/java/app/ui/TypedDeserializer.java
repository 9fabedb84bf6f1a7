package app.ui;

/**
 * Base of the deserializers of scalar values, such as numbers, dates and strings.
 */
public abstract class TypedDeserializer<T> extends StdDeserializerBase<T> {

    public TypedDeserializer(Class<?> valueClass) {
        super(valueClass);
    }
}
