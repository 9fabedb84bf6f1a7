/*
 * Turns JSON into a Joda LocalDateTime. It accepts an array of date and time ints, a number of
 * epoch milliseconds, or a string handed to parseDateTime. Both public entry points route through
 * handle with a request code reduced modulo a runtime-derived value, and unmatched codes go to
 * JodaDeserializerBase with the reduced code. Any throwable, checked or not, is rethrown
 * unchanged.
 */
package app.ui;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class LocalDateTimeDeserializer extends JodaDeserializerBase {
    public LocalDateTimeDeserializer() {
        super(LocalDateTime.class);
    }

    private Object handle(int request, Object... args) {
        try {
            int code = request % (0xb0918c43 ^ RuntimeKey.value());
            LocalDateTime result;
            switch (code) {
                case 1: {
                    JsonParser jp = (JsonParser) args[0];
                    DeserializerContext ctxt = (DeserializerContext) args[1];
                    // When the coded check on the parser is true, the value is read as ints in
                    // this order: year, month, day, hour, minute and second, with an optional
                    // seventh int for milliseconds.
                    if ((Boolean) jp.dispatch(126391)) {
                        jp.nextToken();
                        int year = jp.getIntValue();
                        jp.nextToken();
                        int monthOfYear = jp.getIntValue();
                        jp.nextToken();
                        int dayOfMonth = jp.getIntValue();
                        jp.nextToken();
                        int hour = jp.getIntValue();
                        jp.nextToken();
                        int minute = jp.getIntValue();
                        jp.nextToken();
                        int second = jp.getIntValue();
                        JsonToken t = jp.nextToken();
                        int millis = 0;  // is optional, thereby default of 0
                        // Six ints leave t at END_ARRAY and millis at 0; a seventh int is read and
                        // the parser is advanced past it.
                        if (t != JsonToken.END_ARRAY) {
                            millis = jp.getIntValue();
                            jp.nextToken();
                        }
                        // An eighth element leaves a current token other than END_ARRAY, so the
                        // context builds an exception, which is thrown here.
                        if ((JsonToken) jp.dispatch(41095) != JsonToken.END_ARRAY) {
                            throw (CallException) ctxt.dispatch(28448,
                                    jp, JsonToken.END_ARRAY, "after LocalDateTime ints");
                        }
                        // Joda's constructor rejects out-of-range fields, such as month 13, with
                        // an exception that passes out through rethrow.
                        result = new LocalDateTime(year, monthOfYear, dayOfMonth, hour, minute, second, millis);
                        break;
                    }
                    switch ((JsonToken) jp.dispatch(186363)) {
                        case VALUE_NUMBER_INT:
                            // Joda's long constructor reads the number as epoch milliseconds and
                            // converts it in the default time zone.
                            result = new LocalDateTime(jp.getLongValue());
                            return result;
                        case VALUE_STRING: {
                            final DateTime d = parseDateTime(jp);
                            // A null from parseDateTime gives a null result, not an exception.
                            result = (d == null) ? null : d.toLocalDateTime();
                            return result;
                        }
                        default:
                            throw (CallException) ctxt.dispatch(221086,
                                    jp, JsonToken.START_ARRAY, "expected JSON Array or Number");
                    }
                }
                case 53:
                    result = deserializeLocalDateTime((JsonParser) args[0], (DeserializerContext) args[1]);
                    break;
                default:
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializerContext ctxt)
            throws IOException, ApiException {
        return handle(246377, jp, ctxt);
    }

    public LocalDateTime deserializeLocalDateTime(JsonParser jp, DeserializerContext ctxt)
            throws IOException, ApiException {
        return (LocalDateTime) handle(34739, jp, ctxt);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
