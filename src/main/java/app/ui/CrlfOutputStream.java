/*
 * Turns every LF byte into CR LF on the way to the wrapped stream, and passes an LF through
 * unchanged when a CR came just before it. Each write overload hands its arguments to handle,
 * which reduces the operation code by a runtime key to pick a case. The array overloads end up
 * calling write(int) once per byte, so only the single-byte case changes bytes and reads or sets
 * pendingCr. Each case locks on this instance, so one call's bytes and the pendingCr state are not
 * interleaved with another thread's.
 */
package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream filter that automatically turns bare LFs into CR-LF
 * sequences.
 */
public final class CrlfOutputStream extends FilterOutputStream {
    /**
     * Construct an instance that writes to the given stream.
     *
     * @param out  the output stream
     */
    public CrlfOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Set right after a CR is written, so an LF that follows gets no extra CR. Every other byte,
     * LF included, clears it: "a\nb" goes out as a CR LF b, "\r\n" stays CR LF, and "\r\r\n" stays
     * as it is.
     */
    public boolean pendingCr = false;

    private Object handle(int op, Object... args) {
        try {
            // The operation code is reduced by a runtime key before dispatch.
            switch (op % ((0xb0918c43 ^ XorShiftRandom.nextInt()))) {
                case 3062: {
                    int oneByte = (int) args[0];

                    synchronized (this) {
                        switch (oneByte) {
                            case '\n':
                                if (!pendingCr) {
                                    out.write('\r');
                                }
                                break;

                            case '\r':
                                pendingCr = true;
                                out.write('\r');
                                return null;
                        }

                        pendingCr = false;
                        out.write(oneByte);
                    }
                    break;
                }
                case 3064: {
                    byte[] buffer = (byte[]) args[0];

                    synchronized (this) {
                        write(buffer, 0, buffer.length);
                    }
                    break;
                }
                case 3065: {
                    byte[] buffer = (byte[]) args[0];
                    int start = (int) args[1];
                    int count = (int) args[2];

                    synchronized (this) {
                        // Each byte goes through write(int) so the CR state carries across buffer
                        // and call boundaries. A count of zero or less writes nothing, and an
                        // index past the end throws only after the earlier bytes were written.
                        while (count-- > 0) {
                            write((int) buffer[start++]);
                        }
                    }
                    break;
                }
            }

            return null;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unwrapped, so an IOException from the wrapped stream reaches
            // callers of write as declared.
            throw rethrow(thrown);
        }
    }

    public Object invoke(int op, Object... args) {
        return handle(op, args);
    }

    /** {@inheritDoc} */
    @Override
    public void write(int oneByte) throws IOException {
        handle(198858, oneByte);
    }

    /** {@inheritDoc} */
    @Override
    public void write(byte[] buffer) throws IOException {
        handle(34644, buffer);
    }

    /** {@inheritDoc} */
    @Override
    public void write(byte[] buffer, int start, int count) throws IOException {
        handle(154649, buffer, start, count);
    }

    /**
     * The cast to the inferred type parameter is unchecked and erased, so checked exceptions pass
     * through without being declared here; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
