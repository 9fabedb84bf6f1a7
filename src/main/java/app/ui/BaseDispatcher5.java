package app.ui;

import java.io.IOException;

/**
 * Reads a polymorphic value: the type id that was written with it, then the value with the
 * deserializer of that type.
 */
public abstract class BaseDispatcher5 {

    /** Reads a value of any shape. */
    public abstract Object deserializeTypedValue(JsonParser parser, DeserializerContext context)
            throws IOException, ApiException;

    /** Reads a value that was written as a JSON array. */
    public abstract Object handleRequest(JsonParser parser, DeserializerContext context)
            throws IOException, ApiException;

    /** The same as {@link #deserializeTypedValue}. */
    public Object readTyped(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        return deserializeTypedValue(parser, context);
    }

    /** The same as {@link #handleRequest}. */
    public Object deserializeTyped(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        return handleRequest(parser, context);
    }
}
