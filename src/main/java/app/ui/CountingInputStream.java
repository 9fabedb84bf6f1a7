/*
 * Wraps an InputStream and keeps a running count of delivered bytes in bytesRead. Each read
 * overload passes a selector to dispatchImpl, whose case is the selector's remainder over a
 * constant XORed with XorShiftRandom.nextInt(). The reading cases delegate to the wrapped stream
 * and pass a non-negative result back through dispatch. There the long-taking case adds it to
 * bytesRead unless it is -1. Any Throwable, a checked IOException included, leaves unchanged
 * through rethrow.
 */
package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/*
 * Input stream that counts the bytes read through it.
 */
public class CountingInputStream extends FilterInputStream {
    public long bytesRead;

    private Object dispatchImpl(int t, Object... frags) {

        try {
            int ttf = t % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (ttf) {

                case 2526:
                    int result = in.read();
                    // A single-byte read returns -1 at end of stream, so only a real byte adds one
                    // to the count.
                    if (result >= 0) {
                        dispatch(113689, 1L);
                    }
                    return result;

                case 2529:
                    byte[] buffer = (byte[]) frags[0];
                    // This delegates to this object's own three-argument read, which does the
                    // counting. Counting here as well would add the same bytes twice.
                    return this.read(buffer, 0, buffer.length);

                case 2530:
                    buffer = (byte[]) frags[0];
                    int off = (int) frags[1];
                    int len = (int) frags[2];
                    // The result may be fewer than len. Example: asking for 8 bytes when the
                    // stream yields 3 adds 3, and a -1 at end of stream adds nothing.
                    result = in.read(buffer, off, len);
                    if (result >= 0) {
                        dispatch(180007, (long) result);
                    }
                    return result;

                case 1:
                    long myByteCount = (long) frags[0];
                    // frags[0] must be a boxed Long, and both reading cases pass one. The value -1
                    // is skipped, while any other value, 0 included, is added.
                    if (myByteCount != -1) {
                        bytesRead+=myByteCount;
                    }
                    return null;
                case 2:
                    return bytesRead;
            }
        } catch (Throwable e) {
            // Catching Throwable here lets an IOException from the wrapped stream reach read()
            // callers as itself rather than wrapped.
            throw rethrow(e);
        }
        return null;
    }

    public Object dispatch(int t, Object... frags) {
        return dispatchImpl(t, frags);
    }

    public CountingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        return (int) dispatchImpl(100424);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return (int) dispatchImpl(113059, buffer);
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        return (int) dispatchImpl(5688, buffer, off, len);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The RuntimeException return
        // type lets callers write throw rethrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }

}
