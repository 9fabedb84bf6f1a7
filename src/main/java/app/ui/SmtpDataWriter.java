/*
 * Wraps a Writer and rewrites text for an SMTP DATA body: every line break is written as CR-LF, a
 * dot at the start of a line is doubled, and closing ends the data with a lone dot line. The
 * lineState field remembers whether the last character written was a CR, an LF or something else,
 * so these rules hold across separate write calls. All work runs in handleWrite under the Writer
 * lock.
 */
package app.ui;

import java.io.IOException;
import java.io.Writer;

public final class SmtpDataWriter extends Writer {
    public static final int STATE_INITIAL = 0;
    public static final int STATE_AFTER_CR = 1;
    public static final int STATE_AFTER_LF = 2;
    public Writer out;
    /**
     * Holds one of the three STATE_ constants and changes only as characters pass through the
     * single-character write branch.
     */
    public int lineState;

    public SmtpDataWriter(Writer out) {
        // Passing out to the superclass makes out the lock object, so this writer and the wrapped
        // one share a monitor.
        super(out);
        this.out = out;
        // Starting as if after a line feed means a dot as the very first character is doubled too.
        lineState = STATE_AFTER_LF;
    }

    private Object handleWrite(int opcode, Object... args) {
        try {
            switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1066: {
                    // close
                    synchronized (lock) {
                        // Clearing out at the end of this branch makes a second close return here
                        // without writing a second terminator.
                        if (out == null) return null;
                        // Ensure data ends with CR-LF if it doesn't already
                        if (lineState == STATE_AFTER_CR) {
                            out.write('\n');
                        } else if (lineState != STATE_AFTER_LF) {
                            out.write("\r\n");
                        }
                        // Example: data "hi" ends in the initial state, so close writes
                        // "\r\n.\r\n" after it. Empty data gets only the dot line.
                        out.write(".\r\n");
                        out.flush();
                        out = null;
                    }
                    return null;
                }
                case 2: {
                    // write(int c)
                    int c = (Integer) args[0];
                    synchronized (lock) {
                        switch (c) {
                            case '\r':
                                // A bare CR is passed through, and the state keeps a following LF
                                // from adding another CR.
                                lineState = STATE_AFTER_CR;
                                out.write('\r');
                                break;
                            case '\n':
                                // Example: "a\nb" becomes "a\r\nb", while "a\r\nb" stays unchanged
                                // because the CR was already seen.
                                if (lineState != STATE_AFTER_CR) {
                                    out.write('\r');
                                }
                                out.write('\n');
                                lineState = STATE_AFTER_LF;
                                break;
                            case '.':
                                // Example: ".x" at the start of a line becomes "..x", while "a.b"
                                // is left alone.
                                if (lineState == STATE_AFTER_LF) {
                                    out.write('.');
                                }
                                //fall through
                            default:
                                // Any other character, a dot included, means the next dot is no
                                // longer at the start of a line.
                                lineState = STATE_INITIAL;
                                out.write(c);
                                break;
                        }
                    }
                    return null;
                }
                case 3: {
                    // write(String buf)
                    String buf = (String) args[0];
                    // Converts to a char array and hands it to the array overload, which ends in
                    // the per-character loop below.
                    write(buf.toCharArray());
                    return null;
                }
                case 4: {
                    // write(String buf, int offset, int count)
                    String buf = (String) args[0];
                    int offset = (Integer) args[1];
                    int count = (Integer) args[2];
                    write(buf.toCharArray(), offset, count);
                    return null;
                }
                case 5: {
                    // write(char[] buf)
                    char[] buf = (char[]) args[0];
                    write(buf, 0, buf.length);
                    return null;
                }
                case 6: {
                    // write(char[] buf, int offset, int count)
                    char[] buf = (char[]) args[0];
                    int offset = (Integer) args[1];
                    int count = (Integer) args[2];
                    synchronized (lock) {
                        // Every character goes through write(int) so line breaks and dots are
                        // handled the same way; holding the lock for the whole loop keeps other
                        // threads from interleaving, and re-entering it is allowed.
                        while (count-- > 0) {
                            write(buf[offset++]);
                        }
                    }
                    return null;
                }
                case 1300: {
                    // flush()
                    synchronized (lock) {
                        out.flush();
                    }
                    return null;
                }
            }
        } catch (Throwable e) {
            // Errors from the wrapped writer, IOException included, reach the caller unchanged
            // even though handleWrite declares none.
            throw sneakyThrow(e);
        }
        return null;
    }

    /**
     * Lets callers reach handleWrite directly with an opcode and arguments.
     */
    public Object dispatch(int opcode, Object... args) {
        return handleWrite(opcode, args);
    }

    @Override
    public void close() throws IOException {
        handleWrite(200020);
    }

    @Override
    public void flush() throws IOException {
        handleWrite(133936);
    }

    @Override
    public void write(int c) throws IOException {
        handleWrite(75794, c);
    }

    @Override
    public void write(String buf) throws IOException {
        handleWrite(123165, buf);
    }

    @Override
    public void write(String buf, int offset, int count) throws IOException {
        handleWrite(9478, buf, offset, count);
    }

    @Override
    public void write(char[] buf) throws IOException {
        handleWrite(230539, buf);
    }

    @Override
    public void write(char[] buf, int offset, int count) throws IOException {
        handleWrite(217908, buf, offset, count);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
