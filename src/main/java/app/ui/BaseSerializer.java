package app.ui;

import java.io.IOException;

/**
 * Base of the type serializers that name the prefix of an object value writeValuePrefix, its
 * suffix writeValueSuffix, and the prefixes whose type id comes from a given class
 * writeTypedArrayPrefix, writeTypedValuePrefix and writeTypedScalarPrefix. The
 * {@link ObjectSerializer} entries of the same meaning lead to them.
 */
public abstract class BaseSerializer extends TypedWriterBase {

    public BaseSerializer(ValueConverter converter, AnnotatedMember property) {
        super(converter, property);
    }

    /** Prefix of an object value. */
    public abstract void writeValuePrefix(Object value, JsonGenerator generator) throws IOException, JsonProcessingException;

    /** Suffix of an object value. */
    public abstract void writeValueSuffix(Object value, JsonGenerator generator) throws IOException, JsonProcessingException;

    /** Prefix of an array value whose type id comes from the given class. */
    public abstract void writeTypedArrayPrefix(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException;

    /** Prefix of an object value whose type id comes from the given class. */
    public abstract void writeTypedValuePrefix(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException;

    /** Prefix of a scalar value whose type id comes from the given class. */
    public abstract void writeTypedScalarPrefix(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException;

    @Override
    public void writeLong(Object value, JsonGenerator generator) throws IOException, JsonProcessingException {
        writeValuePrefix(value, generator);
    }

    @Override
    public void writeBytes(Object value, JsonGenerator generator) throws IOException, JsonProcessingException {
        writeValueSuffix(value, generator);
    }

    @Override
    public void deserialize(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException {
        writeTypedArrayPrefix(value, generator, type);
    }

    @Override
    public void serialize(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException {
        writeTypedValuePrefix(value, generator, type);
    }

    @Override
    public void copyObject(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException {
        writeTypedScalarPrefix(value, generator, type);
    }

    /** Codes that no subclass handles go to {@link #invoke}. */
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
