/*
 * Wraps an OutputStream and counts the bytes written through it in the public byteCount field.
 * Each write override forwards to dispatchStream, whose switch key is the id reduced by a modulus
 * derived from XorShiftRandom.nextInt(). The write cases hand bytes straight to the wrapped
 * stream, then call dispatch again with the number written so the count is increased. Any
 * throwable from the underlying stream, including IOException, escapes unwrapped through
 * rethrowUnchecked.
 */
package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream2 extends FilterOutputStream {
    /**
     * The count is raised only after the underlying write returns, so a write that throws adds
     * nothing. It is a plain field with no synchronization.
     */
    public long byteCount = 0;

    public CountingOutputStream2(final OutputStream out) {
        super(out);
    }

    private Object dispatchStream(int operationId, Object... args) {
        try {
            Object returnValue = null;
            switch (operationId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1: {// adds to the byte count unless the count is -1
                    long value = (Long) args[0];
                    // A value of -1 is ignored rather than subtracted from the count.
                    if (value != -1) {
                        this.byteCount += value;
                    }
                    break;
                }
                case 2: {// returns the byte count
                    returnValue = byteCount;
                    break;
                }
                case 3062: {//write(int oneByte)
                    int intz = (Integer) args[0];
                    super.out.write(intz);
                    dispatch(3159, 1L);
                    break;
                }
                case 3064: {//write(byte[] items)
                    byte[] items = (byte[]) args[0];
                    // The write goes through this object's own three-argument write, so that path
                    // does both the writing and the counting.
                    write(items, 0, items.length);
                    break;
                }
                case 3065: {//write(byte[] items, int offset, int length)
                    byte[] items = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    super.out.write(items, offset, length);
                    // The requested length is counted, not the array size, so writing 10 bytes
                    // from a 100-byte array adds 10.
                    dispatch(208429, (long) length);
                    break;
                }
                default:
                    return null;
            }
            return returnValue;
        } catch (Throwable thrown) {
            // The throw statement satisfies the compiler; rethrowUnchecked itself throws, so
            // control never returns from here.
            throw rethrowUnchecked(thrown);
        }
    }

    public Object dispatch(int operationId, Object... args) {
        return dispatchStream(operationId, args);
    }

    /**
     * @see java.io.FilterOutputStream#write(int)
     */
    @Override
    public void write(int oneByte) throws IOException {
        dispatchStream(227280, oneByte);
    }

    @Override
    public void write(byte[] items) throws IOException {
        dispatchStream(167280, new Object[] {items});
    }

    @Override
    public void write(byte[] items, int offset, int length) throws IOException {
        dispatchStream(299917, items, offset, length);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
