/*
 * Serializes java.util.Date values for a JsonGenerator by routing serialize and writeDate through
 * one dispatch switch. Case 1 hands the date to the SerializerContext's writeDateValue, case 8
 * calls writeDate, and any other remainder goes to SerializerBase.invoke. A single shared INSTANCE
 * is exposed, and every Throwable raised inside dispatch is rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.util.Date;

public class DateAdapter extends SerializerBase {
    public static final JsonSerializer<?> INSTANCE = new DateAdapter();

    public DateAdapter() {
        super(Date.class);
    }

    public Object dispatch(int code, Object... params) {
        try {
            int caseIndex = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (caseIndex) {
                case 1:
                    Date value = (Date) params[0];
                    JsonGenerator jgen = (JsonGenerator) params[1];
                    SerializerContext provider = (SerializerContext) params[2];
                    provider.writeDateValue(value, jgen);
                    break;
                case 8:
                    value = (Date) params[0];
                    jgen = (JsonGenerator) params[1];
                    provider = (SerializerContext) params[2];
                    writeDate(value, jgen, provider);
                    break;
                default:
                    // Only the remainder, not the original code, is forwarded to the superclass.
                    return super.invoke(caseIndex, params);
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as IOException escape dispatch, which declares
            // none; the throw statement tells the compiler that this path ends here.
            throw rethrow(thrown);
        }
        return null;
    }

    @Override
    public void serialize(Object bean, JsonGenerator jgen, SerializerContext provider)
            throws IOException, ProbeException {
        dispatch(0x8, bean, jgen, provider);
    }

    public void writeDate(Date value, JsonGenerator jgen, SerializerContext provider)
            throws IOException, ProbeException {
        dispatch(63161, value, jgen, provider);
    }

    @Override
    public Object invoke(int code, Object... params) {
        return dispatch(code, params);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
