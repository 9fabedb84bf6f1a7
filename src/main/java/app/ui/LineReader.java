/*
 * Reads text lines that end only at a CR followed by LF. readLine and dispatch both go to
 * readLineInternal. It reads one character at a time under the reader's lock and returns as soon
 * as an LF directly follows a CR. Exceptions raised while reading, checked IOExceptions included,
 * are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A {@link BufferedReader} whose {@link LineReader#readLine()} splits lines only at
 * <code>\r\n</code>; a lone <code>\r</code> or <code>\n</code> stays part of the returned line.
 */
public final class LineReader extends BufferedReader {

    public static final char LF = '\n';
    public static final char CR = '\r';

    /**
     * Creates a new buffered reader.
     * @param in A reader.
     */
    public LineReader(Reader in) {
        super(in);
    }

    private Object readLineInternal(int requestCode, Object... passedArguments) {
        try {
            switch (requestCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 2:
                    StringBuilder builder = new StringBuilder();
                    String line;

                    // Holding the reader's lock for the whole loop keeps reads from another thread
                    // from cutting into one line.
                    synchronized (lock) {
                        boolean lastCarridageReturn = false;
                        int  c = read();

                        while (c != -1) {
                            // The CR is already in the builder and the LF is never added, so the
                            // substring drops the CR: the input a, b, CR, LF returns ab.
                            if (lastCarridageReturn && (c == LF)) {
                                line = builder.substring(0, builder.length() - 1);
                                return line;
                            }

                            // Only the most recent character counts, so CR, x, LF does not end a
                            // line and a lone CR or LF stays in the text.
                            lastCarridageReturn = c == CR;
                            builder.append((char) c);
                            c = read();
                        }

                        // At end of stream, whatever was read is returned as the last line, a
                        // trailing lone CR included.
                        line = builder.toString();

                        // Null only when the stream ended before any character was read; a CR LF
                        // with nothing before it returns an empty string instead.
                        if (line.length() == 0) {
                            line = null;
                        }
                    }

                    return line;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Throws the caught exception itself, so callers of readLine see the original type.
            throw sneakyThrow(thrown);
        }
    }
    
    public Object dispatch(int requestCode, Object... passedArguments) {
        return readLineInternal(requestCode, passedArguments);
    }
    
    @Override
    public String readLine() throws IOException {
        return (String) readLineInternal(224220);
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
