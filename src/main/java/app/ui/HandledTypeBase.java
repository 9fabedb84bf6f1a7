package app.ui;

import java.io.IOException;

/**
 * Base of the serializers that write through {@link #writeMessage}: serializing a value is
 * writing its message.
 */
public abstract class HandledTypeBase<T> extends SerializerBase<T> {

    public HandledTypeBase(Class<T> type) {
        super(type);
    }

    public HandledTypeBase(Class<?> type, boolean dummy) {
        super(type, dummy);
    }

    @Override
    public void serialize(T value, JsonGenerator generator, SerializerContext provider)
            throws IOException, JsonProcessingException {
        writeMessage(value, generator, provider);
    }

    @Override
    public void serializeWithType(T value, JsonGenerator generator, SerializerContext provider,
            ObjectSerializer typeSerializer) throws IOException, JsonProcessingException {
        writeMessageWithExtensions(value, generator, provider, typeSerializer);
    }
}
