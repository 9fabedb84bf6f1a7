/*
 * Reads a Joda DateMidnight from JSON in three forms. The first is a three-int array of year,
 * month and day. The second is an integer, taken as epoch milliseconds. The third is a string,
 * parsed by parseDateTime and reduced to midnight. deserialize and readMidnight both route into
 * the same switch. Any Throwable raised inside is rethrown unchanged through sneakyThrow, so
 * checked parser exceptions reach callers unwrapped.
 */
package app.ui;

import java.io.IOException;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;

public class DateMidnightCodec extends JodaDeserializerBase {
    public DateMidnightCodec() {
        super(DateMidnight.class);
    }

    private Object dispatchImpl(int fn, Object... args) {
        try {
            int fn2 = fn % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (fn2) {
                case 1:
                    JsonParser jp = (JsonParser) args[0];
                    DeserializerContext ctxt = (DeserializerContext) args[1];
                    // Array form: [year, month, day]
                    if (((Boolean) jp.dispatch(107443)).booleanValue()) {
                        jp.nextToken();
                        int y = jp.getIntValue();
                        jp.nextToken();
                        int m = jp.getIntValue();
                        jp.nextToken();
                        int d = jp.getIntValue();
                        // The array must close right after the third int. An array with a fourth
                        // value reaches the throw below instead of building a date.
                        if (jp.nextToken() == JsonToken.END_ARRAY) {
                            return new DateMidnight(y, m, d);
                        }
                        throw (CallException) ctxt.dispatch(224244, jp, JsonToken.END_ARRAY, "after DateMidnight ints");
                    }
                    DateTime dateTime;
                    JsonToken t = (JsonToken) jp.dispatch(195837);
                    switch (t) {
                        case VALUE_NUMBER_INT:
                            // DateMidnight(long) treats the number as milliseconds since the epoch
                            // and rounds down to midnight in the default time zone.
                            return new DateMidnight(jp.getLongValue());
                        case VALUE_STRING:
                            dateTime = parseDateTime(jp);
                            if (dateTime == null) {
                                // A string that parseDateTime turns into null yields null, not an
                                // error.
                                return null;
                            }
                            return dateTime.toDateMidnight();
                        default:
                            // Any other token, such as a boolean or an object start, throws a
                            // mismatch error that names START_ARRAY as the expected token.
                            throw (CallException) ctxt.dispatch(205296, jp, JsonToken.START_ARRAY, "expected JSON Array, Number or String");
                    }
                case 53:
                    return readMidnight((JsonParser) args[0], (DeserializerContext) args[1]);
                default:
                    return super.dispatch(fn2, args);
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping it, so an IOException keeps its
            // type for callers of deserialize.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int fn, Object... args) {
        return dispatchImpl(fn, args);
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializerContext ctxt) throws IOException, ProcessingException {
        return dispatchImpl(173743, jp, ctxt);
    }

    public DateMidnight readMidnight(JsonParser jp, DeserializerContext ctxt) throws IOException, ProcessingException {
        return (DateMidnight) dispatchImpl(60003, jp, ctxt);
    }

    /**
     * Because of erasure, the cast to T does nothing at runtime. It lets a checked exception leave
     * a method that declares none. The RuntimeException return type exists only so callers can
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
