/*
 * Adapts the static ParseContext.parse to the ResponseParser interface by passing a context and a
 * reader through the handler and returning the parsed result. Checked exceptions from parsing,
 * such as ParseException3 or IOException, leave the handler through sneakyThrow with their
 * original types, so callers of parseResponse can catch the types it declares.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;

public final class ParserImpl implements ResponseParser {
    public ParserImpl() {
    }

    private Object handle(int op, Object... args) {
        try {
            switch (op % (0xB0918C43 ^ Garbage.nextInt())) {
                case 2838:
                    return ParseContext.parse((ParseContext) args[0], (BufferedReader) args[1]);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }

    @Override
    public final Object parseResponse(ParseContext context, BufferedReader reader) throws ParseException3, IOException {
        return this.handle(88104, context, reader);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
