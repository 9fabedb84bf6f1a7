package app.ui;

/**
 * Type serializer that takes its type ids from a converter, for the property it serves.
 */
public abstract class TypedWriterBase extends ObjectSerializer {
    public final ValueConverter converter;
    public final AnnotatedMember property;

    public TypedWriterBase(ValueConverter converter, AnnotatedMember property) {
        this.converter = converter;
        this.property = property;
    }

    /** Codes that no subclass handles give null. */
    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }
}
