/*
 * Deserializes a TimeZone from a string for the TypeAdapter machinery. deserialize and
 * parseTimeZone both route through handleTimeZone with fixed opcodes. After reduction, one case
 * calls TimeZone.getTimeZone, another calls parseTimeZone, and other values go to the superclass
 * dispatch. Any throwable from a case is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.io.IOException;
import java.util.TimeZone;

public class TimeZoneDeserializer extends TypeAdapter {
    private Object handleTimeZone(int opcode, Object... args) {
        Object localRef = null;
        try {
            int magicNumber = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (magicNumber) {
                case 1:
                    String dateString = (String) args[0];
                    DeserializerContext deserCtx = (DeserializerContext) args[1];
                    // TimeZone.getTimeZone returns the GMT zone for an unrecognised ID, so an
                    // unknown string does not fail here.
                    localRef = TimeZone.getTimeZone(dateString);
                    return localRef;
                case 2:
                    String str2 = (String) args[0];
                    DeserializerContext deserCtx2 = (DeserializerContext) args[1];
                    localRef = parseTimeZone(str2, deserCtx2);
                    return localRef;
                default:
                    // Unmatched values are passed to the superclass already reduced, not as the
                    // original opcode.
                    return super.dispatch(magicNumber, args);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unwrapped, matching what parseTimeZone
            // and deserialize declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleTimeZone(opcode, args);
    }

    public TimeZoneDeserializer() {
        super(TimeZone.class);
    }

    public TimeZone parseTimeZone(String dateString, DeserializerContext deserCtx) throws IOException {
        return (TimeZone) handleTimeZone(180007, dateString, deserCtx);
    }

    @Override
    public Object deserialize(String dateString, DeserializerContext deserCtx) throws IOException, ApiException {
        return handleTimeZone(303170, dateString, deserCtx);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
