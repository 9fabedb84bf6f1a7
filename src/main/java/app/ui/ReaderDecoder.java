/*
 * ResponseParser that passes a ParseContext and a BufferedReader to ParseContext.parse and returns
 * what it produces. decode wraps the call so that any Throwable, including ParseException3 and
 * IOException, is rethrown unchanged and reaches parseResponse's callers with its declared type.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;

public final class ReaderDecoder implements ResponseParser {
    private Object decode(int op, Object... args) {
        try {
            int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
            int effectiveOp = op % schemaVersion;
            switch (effectiveOp) {
                case 2838:   // parseResponse
                    ParseContext context = (ParseContext) args[0];
                    BufferedReader reader = (BufferedReader) args[1];
                    return ParseContext.parse(context, reader);
                default:
                    return null;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.decode(op, args);
    }

    @Override
    public final Object parseResponse(ParseContext context, BufferedReader reader) throws ParseException3, IOException {
        return (Object) decode(18628, context, reader);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; callers write throw rethrow(error), so the catch block needs no
        // return after it.
        throw (T) thrown;
    }
}
