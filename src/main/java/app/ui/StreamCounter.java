/*
 * InputStream base that keeps a byte count: operation 4 adds an amount unless it is -1, operation
 * 8 subtracts, 5 returns the count as a long and 6 as an int. One-byte reads go through a reusable
 * one-element array and the three-argument read.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamCounter extends InputStream {

    public abstract FileInfo getFileInfo() throws IOException;

    private Object dispatch(int i, Object... args) {
        try {
            switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                FileInfo info = (FileInfo) args[0];
                return true;
            case 3:
                // Widens the int argument to long before routing it.
                route(281066, (long) ((Integer) args[0]).intValue());
                break;
            case 4:
                long cc = (Long) args[0];
                if (cc != -1) {
                    count += cc;
                }
                break;
            case 5:
                return (Object) count;
            case 6:
                // The cast keeps the low 32 bits, so a count above Integer.MAX_VALUE turns
                // negative.
                return (int) count;
            case 8:
                long c = (Long) args[0];
                count -= c;
                break;
            case 2526:
                // Masking with 0xff turns byte -1 into 255, so only end of stream yields -1.
                return read(singleByte, 0, 1) != -1 ? singleByte[0] & MASK_BYTE : -1;
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged, so an IOException from read reaches callers as itself.
            throw rethrowUnchecked(thrown);
        }
        return null;
    }

    public Object route(int i, Object... args) {
        return dispatch(i, args);
    }

    @Deprecated
    public int getCount() {
        return (Integer) dispatch(50534);
    }

    @Override
    public int read() throws IOException {
        return (Integer) dispatch(97266);
    }

    public static final int MASK_BYTE = 0xff;

    public final byte[] singleByte = new byte[1];

    public long count = 0;

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t; // rely on vacuous cast
    }

}
