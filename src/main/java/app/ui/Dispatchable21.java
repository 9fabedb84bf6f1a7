package app.ui;

import java.io.IOException;

/**
 * A value that writes its own JSON, also with the type id of a type serializer around it.
 */
public interface Dispatchable21 extends RequestHandler {

    void writeTo(JsonGenerator generator, SerializerContext provider) throws IOException, ApiException;

    void writeWith(JsonGenerator generator, SerializerContext provider, ObjectSerializer typeSerializer)
            throws IOException, ApiException;

    @Override
    Object dispatch(int code, Object... args);

    /** The same as {@link #writeTo}. */
    @Override
    default void handleRequest(JsonGenerator generator, SerializerContext provider) throws IOException, ApiException {
        writeTo(generator, provider);
    }

    /** The same as {@link #writeWith}. */
    default void serializeWithProperties(JsonGenerator generator, SerializerContext provider,
            ObjectSerializer typeSerializer) throws IOException, ApiException {
        writeWith(generator, provider, typeSerializer);
    }
}
