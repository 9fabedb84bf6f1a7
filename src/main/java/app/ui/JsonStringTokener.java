/*
 * Extends JSONTokener with nextToken, which skips leading whitespace and returns either a quoted
 * token or a bare run of characters up to the next whitespace. Qqj and nextToken both reach the
 * same dispatcher, and any exception it raises is rethrown unchanged.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONTokener;

public class JsonStringTokener extends JSONTokener {
    public JsonStringTokener(String content) {
        super(content);
    }

    public Object Qqj(int i, Object... args) {
        return dispatchCase(i, args);
    }

    public String nextToken() throws JSONException {
        return (String)dispatchCase(97899, new Object[0]);
    }

    private Object dispatchCase(int i, Object... args) {
        try {
            int key = i % (0xb0918c43 ^ DispatchKey.seed());
            switch(key) {
                case 1: {
                    StringBuffer sb = new StringBuffer();
                    char nc;
                    // next() yields 0 at end of input, and 0 is not whitespace, so this loop
                    // always stops.
                    for (nc = next(); Character.isWhitespace(nc); nc = next()) {
                    }
                    // A quoted token runs to the matching quote, a bare one to the next whitespace
                    if ((nc == '"') || (nc == '\'')) {
                        char quote = nc;
                        while (true) {
                            nc = next();
                            // Backslashes are kept literally, so 'a\'b' yields a\ and leaves b'
                            // unread. Any character below a space raises the error, including the
                            // 0 returned at end of input, so "ab with no closing quote fails.
                            if (nc < ' ') {
                                throw syntaxError("Unterminated string.");
                            }
                            // Only the opening quote character ends the token, so "it's" returns
                            // it's.
                            if (nc == quote) {
                                return sb.toString();
                            }
                            sb.append(nc);
                        }
                    } else {
                        // A bare token ends at end of input or at whitespace, which is consumed
                        // and dropped. If input ends right after the skipped whitespace, the
                        // result is empty.
                        while ((nc != 0) &&
                                (!Character.isWhitespace(nc))) {
                            sb.append(nc);
                            nc = next();
                        }
                        return sb.toString();
                    }
                }
                default:
                    // JSONTokener has no coded entry point, so other codes give null.
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the JSONException from syntaxError leave nextToken as itself rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatcher without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
