package app.ui;

import java.io.IOException;
import java.util.Date;

/**
 * Base of the standard deserializers: the class of the values they read. Reading a value is
 * {@link #deserialize}; {@link #readFrom} is the same entry, and a subclass overrides one of them.
 */
public abstract class StdDeserializerBase<T> extends ValueAdapter<T> {
    public final Class<?> valueClass;

    public StdDeserializerBase(Class<?> valueClass) {
        this.valueClass = valueClass;
    }

    public Class<?> handledType() {
        return valueClass;
    }

    @Override
    public T readFrom(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        return (T) deserialize(parser, context);
    }

    public Object deserialize(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        return readFrom(parser, context);
    }

    /**
     * Reads a date: a number is milliseconds since the epoch, a string is parsed by the context,
     * an empty string is null.
     */
    public Date parseDate(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        JsonToken token = parser.getCurrentToken();
        if (token == JsonToken.VALUE_NUMBER_INT) {
            return new Date(parser.getLongValue());
        }
        if (token == JsonToken.VALUE_STRING) {
            String text = parser.getText().trim();
            if (text.length() == 0) {
                return null;
            }
            try {
                return context.parseDate(text);
            } catch (IllegalArgumentException e) {
                throw context.createMappingError(valueClass, "not a valid representation (error: " + e.getMessage() + ")");
            }
        }
        throw context.mappingException(valueClass);
    }

    /** The same as {@link #parseDate}. */
    public Date readDate(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        return parseDate(parser, context);
    }

    /**
     * Reads an int value: a number (a fraction is cut off), or a string holding one; null for
     * JSON null or an empty string.
     */
    public Integer parseInteger(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        JsonToken token = parser.getCurrentToken();
        if (token == JsonToken.VALUE_NUMBER_INT) {
            return parser.getIntValue();
        }
        if (token == JsonToken.VALUE_NUMBER_FLOAT) {
            return (int) parser.getDoubleValue();
        }
        if (token == JsonToken.VALUE_STRING) {
            String text = parser.getText().trim();
            if (text.length() == 0) {
                return null;
            }
            try {
                return Integer.valueOf(text);
            } catch (NumberFormatException e) {
                throw context.createMappingError(valueClass, "not a valid Integer value");
            }
        }
        if (token == JsonToken.VALUE_NULL) {
            return null;
        }
        throw context.mappingException(valueClass);
    }

    /** Reads a byte value the same way; values from -128 to 255 fit, 255 reads as -1. */
    public Byte readByte(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        Integer value = parseInteger(parser, context);
        if (value == null) {
            return null;
        }
        if (value < Byte.MIN_VALUE || value > 255) {
            throw context.createMappingError(valueClass, "overflow, value can not be represented as 8-bit value");
        }
        return (byte) (int) value;
    }

    /**
     * Reads a long value: a number (a fraction is cut off), or a string holding one; 0 for JSON
     * null or an empty string.
     */
    public long readLongValue(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        JsonToken token = parser.getCurrentToken();
        if (token == JsonToken.VALUE_NUMBER_INT) {
            return parser.getLongValue();
        }
        if (token == JsonToken.VALUE_NUMBER_FLOAT) {
            return (long) parser.getDoubleValue();
        }
        if (token == JsonToken.VALUE_STRING) {
            String text = parser.getText().trim();
            if (text.length() == 0) {
                return 0L;
            }
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                throw context.createMappingError(valueClass, "not a valid long value");
            }
        }
        if (token == JsonToken.VALUE_NULL) {
            return 0L;
        }
        throw context.mappingException(valueClass);
    }

    /**
     * Reads a boolean value: true or false, a number (non-zero is true), or the string "true" or
     * "false"; false for JSON null or an empty string.
     */
    public boolean readBoolean(JsonParser parser, DeserializerContext context) throws IOException, ApiException {
        JsonToken token = parser.getCurrentToken();
        if (token == JsonToken.VALUE_TRUE) {
            return true;
        }
        if (token == JsonToken.VALUE_FALSE || token == JsonToken.VALUE_NULL) {
            return false;
        }
        if (token == JsonToken.VALUE_NUMBER_INT) {
            return parser.getIntValue() != 0;
        }
        if (token == JsonToken.VALUE_STRING) {
            String text = parser.getText().trim();
            if ("true".equals(text)) {
                return true;
            }
            if ("false".equals(text) || text.length() == 0) {
                return false;
            }
            throw context.createMappingError(valueClass, "only \"true\" or \"false\" recognized");
        }
        throw context.mappingException(valueClass);
    }

    /** Reads a value written with its type id, through the type deserializer. */
    public Object deserializeWithType(JsonParser parser, DeserializerContext context, BaseDispatcher5 typeDeserializer)
            throws IOException, ApiException {
        return readWith(parser, context, typeDeserializer);
    }

    /** The same as {@link #deserializeWithType}. */
    public Object deserializeWithTypeInfo(JsonParser parser, DeserializerContext context, BaseDispatcher5 typeDeserializer)
            throws IOException, ApiException {
        return readWith(parser, context, typeDeserializer);
    }
}
