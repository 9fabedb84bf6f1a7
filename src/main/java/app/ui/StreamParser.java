/*
 * Response parser that passes the context and reader straight to ParseContext.parse with its flag
 * set to false and returns that result.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;

public final class StreamParser implements ResponseParser {
    private Object dispatch21(int code, Object... args) {
        try {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 2838:
                    return ParseContext.parse((ParseContext) args[0], (BufferedReader) args[1], false);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unchanged by way of the generic
            // rethrow, and the throws clause of parseResponse covers them.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch21(code, args);
    }

    @Override
    public final Object parseResponse(ParseContext context, BufferedReader bufferedReader) throws ParseException3, IOException {
        return dispatch21(47050, context, bufferedReader);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
