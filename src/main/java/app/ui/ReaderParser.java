/*
 * Parses a response by handing the BufferedReader and its ParseContext to ParseContext.parse.
 * parseResponse routes through dispatchInternal, where unknown codes return null. Any Throwable is
 * rethrown unchanged, so ParseException3 and IOException reach callers as declared rather than
 * wrapped.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;

public final class ReaderParser implements ResponseParser {
    @Override
    public final Object parseResponse(ParseContext context, BufferedReader reader) throws ParseException3, IOException {
        return (Object) dispatchInternal(24944, context, reader);
    }

    private Object dispatchInternal(int cooperation, Object... arguments) {
        try {
            int marker = DispatchKey.get();
            Object ret = null;
            marker = cooperation % (0xb0918c43 ^ marker);
            switch (marker) {
                case 2838: {
                    ParseContext context = (ParseContext) arguments[0];
                    BufferedReader reader = (BufferedReader) arguments[1];
                    // The parse result is returned as is; this class adds no state or checks of
                    // its own.
                    ret = ParseContext.parse(context, reader);
                    break;
                }
                default:
                    return null;
            }
            return ret;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
