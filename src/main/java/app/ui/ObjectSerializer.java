package app.ui;

import java.io.IOException;

/**
 * Writes the type id of a polymorphic value around the value itself: a prefix before the value's
 * own output and the matching suffix after it, in one form each for arrays, objects and scalars.
 */
public abstract class ObjectSerializer {

    /** Prefix of an array value. */
    public abstract void writeInteger(Object value, JsonGenerator generator) throws IOException, JsonProcessingException;

    /** Prefix of an array value whose type id comes from the given class. */
    public abstract void deserialize(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException;

    /** Prefix of an object value. */
    public abstract void writeLong(Object value, JsonGenerator generator) throws IOException, JsonProcessingException;

    /** Prefix of an object value whose type id comes from the given class. */
    public abstract void serialize(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException;

    /** Prefix of a scalar value. */
    public abstract void writeString(Object value, JsonGenerator generator) throws IOException, JsonProcessingException;

    /** Prefix of a scalar value whose type id comes from the given class. */
    public abstract void copyObject(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException;

    /** Suffix of an array value. */
    public abstract void writeObjectValue(Object value, JsonGenerator generator) throws IOException, JsonProcessingException;

    /** Suffix of an object value. */
    public abstract void writeBytes(Object value, JsonGenerator generator) throws IOException, JsonProcessingException;

    /** Suffix of a scalar value. */
    public abstract void writeDouble(Object value, JsonGenerator generator) throws IOException, JsonProcessingException;

    public abstract Object invoke(int code, Object... args);

    /** The same prefix as {@link #copyObject}. */
    public void writeTypePrefix(Object value, JsonGenerator generator, Class<?> type) throws IOException, JsonProcessingException {
        copyObject(value, generator, type);
    }

    /** The same suffix as {@link #writeDouble}. */
    public void writeTypeSuffix(Object value, JsonGenerator generator) throws IOException, JsonProcessingException {
        writeDouble(value, generator);
    }
}
