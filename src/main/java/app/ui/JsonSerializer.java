package app.ui;

import java.io.IOException;

/**
 * Writes values of type T as JSON. {@link #write} and {@link #writeMessage} are the same entry
 * as {@link #serialize}; {@link #writeMessageWithExtensions} is the same as
 * {@link #serializeWithType}.
 */
public abstract class JsonSerializer<T> {

    public abstract void serialize(T value, JsonGenerator generator, SerializerContext provider)
            throws IOException, JsonProcessingException;

    /** Writes the value with its type id; without a type-aware override the id is left out. */
    public void serializeWithType(T value, JsonGenerator generator, SerializerContext provider,
            ObjectSerializer typeSerializer) throws IOException, JsonProcessingException {
        serialize(value, generator, provider);
    }

    public final void write(T value, JsonGenerator generator, SerializerContext provider)
            throws IOException, JsonProcessingException {
        serialize(value, generator, provider);
    }

    public void writeMessage(T value, JsonGenerator generator, SerializerContext provider)
            throws IOException, JsonProcessingException {
        serialize(value, generator, provider);
    }

    public void writeMessageWithExtensions(T value, JsonGenerator generator, SerializerContext provider,
            ObjectSerializer typeSerializer) throws IOException, JsonProcessingException {
        serializeWithType(value, generator, provider, typeSerializer);
    }

    /** The form of this serializer that writes an object's fields without the enclosing braces. */
    public JsonSerializer<T> toUnwrapping() {
        return this;
    }

    /** The type this serializer handles, when it is known. */
    public Class<T> handledType() {
        return null;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                // Whether this serializer writes without the enclosing braces.
                return false;
            default:
                return null;
        }
    }
}
