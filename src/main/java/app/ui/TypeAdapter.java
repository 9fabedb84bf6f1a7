package app.ui;

import java.io.IOException;

/**
 * Base of the deserializers that read a value from a JSON string: the text is trimmed, an empty
 * string is null, and any other text goes to {@link #deserialize(String, DeserializerContext)}.
 * Text that gives no value, or throws IllegalArgumentException, is reported as not a valid
 * representation of the handled type.
 */
public abstract class TypeAdapter extends TypedDeserializer<Object> {

    public TypeAdapter(Class<?> valueClass) {
        super(valueClass);
    }

    /** The value for the given non-empty text, or null when it is not valid. */
    public abstract Object deserialize(String text, DeserializerContext context) throws IOException, ApiException;

    @Override
    public Object deserialize(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        if (parser.getCurrentToken() != JsonToken.VALUE_STRING) {
            throw context.mappingException(valueClass);
        }
        String text = parser.getText().trim();
        if (text.length() == 0) {
            return null;
        }
        Object value;
        try {
            value = deserialize(text, context);
        } catch (IllegalArgumentException e) {
            value = null;
        }
        if (value == null) {
            throw context.createConflictError(valueClass, text, "not a valid textual representation");
        }
        return value;
    }
}
