package app.ui;

import java.io.IOException;

/**
 * Base of the deserializers that parse a value from a JSON string with
 * {@link #parseValue(String, DeserializerContext)}. An empty string is null; text that gives no
 * value, or throws IllegalArgumentException, is reported as not a valid representation.
 */
public abstract class StringValueAdapter extends TypedDeserializer<Object> {

    public StringValueAdapter(Class<?> valueClass) {
        super(valueClass);
    }

    public abstract Object parseValue(String value, DeserializerContext context) throws IOException, JsonProcessingException;

    /** Operation codes that no subclass handles go to the adapter's own dispatch. */
    public Object route(int code, Object... args) {
        return dispatch(code, args);
    }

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
            value = parseValue(text, context);
        } catch (IllegalArgumentException e) {
            value = null;
        }
        if (value == null) {
            throw context.createConflictError(valueClass, text, "not a valid textual representation");
        }
        return value;
    }
}
