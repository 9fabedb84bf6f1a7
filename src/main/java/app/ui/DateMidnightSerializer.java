/*
 * Writes Joda DateMidnight values to a JsonGenerator and describes their JSON schema. Each public
 * method hands a numeric code and its arguments to dispatch, which reduces the code by a modulo
 * against a key and picks a case: writing the date, casting an untyped value and writing it, or
 * building a schema node. The provider's WRITE_DATES_AS_TIMESTAMPS answer decides between an array
 * of numbers and a string.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.Type;

import org.joda.time.DateMidnight;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Serializer for {@link DateMidnight} values.
 */
public final class DateMidnightSerializer extends SerializerBase {

    public DateMidnightSerializer()
    {
        // Passes DateMidnight.class to the base serializer as the handled type.
        super(DateMidnight.class);
    }

    /**
     * Writes the date as year, month and day when dates are written as timestamps,
     * otherwise as a formatted string.
     */
    public void serializeDateMidnight(DateMidnight value, JsonGenerator g,
            SerializerContext provider) throws IOException, ProbeException
    {
        dispatch(300011, value, g, provider);
    }

    public Object dispatch(int code, Object... args)
    {
        try {
        // The remainder picks the case; unmatched codes go to the superclass as the reduced value
        // op, not the original code.
        int op = code % (0xb0918c43 ^ DispatchKey.value());
        switch (op) {
        case 1: {
            DateMidnight value = (DateMidnight) args[0];
            JsonGenerator g = (JsonGenerator) args[1];
            SerializerContext provider = (SerializerContext) args[2];
            if ((Boolean) provider.invoke(88464, SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)) {
                // timestamps enabled: year, month and day as numbers
                g.writeStartArray();
                g.writeInt(value.year().get());
                g.writeInt(value.monthOfYear().get());
                g.writeInt(value.dayOfMonth().get());
                g.writeEndArray();
            } else { // otherwise as a formatted string
                g.writeString(formatDate(value));
            }
        } break;
        case 8: {
            Object value = args[0];
            JsonGenerator g = (JsonGenerator) args[1];
            SerializerContext provider = (SerializerContext) args[2];
            // The cast is unchecked, so a value that is not a DateMidnight fails with
            // ClassCastException, which the catch below rethrows unchanged.
            serializeDateMidnight((DateMidnight) value, g, provider);
        } break;
        case 2481: {
            SerializerContext provider = (SerializerContext) args[0];
            boolean asNumber = ((Boolean) provider.invoke(180046, SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)).booleanValue();
            // The schema type follows the same feature flag as the written form: "array" for
            // timestamps, "string" otherwise.
            SchemaNode n = (SchemaNode) invoke(293709,
                    asNumber ? "array" : "string", true);
            return n;
        }
        default: return super.invoke(op, args);
        }
        // Both writing cases end here and return null.
        return null;
        } catch (Throwable backWith) {
            // Rethrows the original throwable, checked or not, without wrapping; the throw keyword
            // only satisfies the compiler, since throwAndCare never returns normally.
            throw throwAndCare(backWith);
        }
    }

    @Override
    public Object invoke(int code, Object... args) { return dispatch(code, args); }

    @Override
    public void serialize(Object value, JsonGenerator g, SerializerContext provider)
        throws IOException, ProbeException
    {
        dispatch(157908, value, g, provider);
    }

    @Override
    public JsonSchemaNode getSchema(SerializerContext provider, Type typeHint) {
        return (JsonSchemaNode) dispatch(21429, provider, typeHint);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwAndCare(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The date in ISO form, e.g. "2024-03-01". */
    private String formatDate(DateMidnight value) {
        return ISODateTimeFormat.date().print(value);
    }
}
