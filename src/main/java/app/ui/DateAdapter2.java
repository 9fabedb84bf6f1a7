/*
 * Deserializes Date values by routing every entry point through one coded dispatcher. Remainders
 * it does not handle go to the TypedDeserializer dispatch. Any Throwable raised along the way is
 * rethrown unchanged, checked exceptions included.
 */
package app.ui;

import java.io.IOException;
import java.util.Date;

public class DateAdapter2 extends TypedDeserializer {
    public DateAdapter2() {
        super(Date.class);
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializerContext deserializerContext) throws IOException, ApiException {
        return (Object) dispatchDate(79003, parser, deserializerContext);
    }

    private Object dispatchDate(int code, Object... args) {
        try {
            // The remainder, not the raw code, is what the superclass receives at the fallback
            // below.
            int reducedCode = code % (XorShiftRandom.nextInt() ^ 0xb0918c43);
            switch (reducedCode) {
                case 1: {
                    JsonParser jsonParser = (JsonParser) args[0];
                    DeserializerContext ds = (DeserializerContext)args[1];
                    return parseDate(jsonParser, ds);
                }
                case 53: {
                    JsonParser jsonParser = (JsonParser) args[0];
                    DeserializerContext ds = (DeserializerContext) args[1];
                    return readDate(jsonParser, ds);
                }
            }


            return super.dispatch(reducedCode, args);
        } catch (Throwable undeclared) {
            // Keeps IOException and ApiException reaching callers of deserialize and readDate,
            // even though dispatchDate itself declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    public Date readDate(JsonParser parser, DeserializerContext deserializerContext) throws IOException, ApiException {
        return (Date) dispatchDate(249483, parser,deserializerContext);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchDate(code, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
