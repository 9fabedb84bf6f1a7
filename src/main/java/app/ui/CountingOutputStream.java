/*
 * An abstract output stream that keeps a running byte total in count and routes its single-byte
 * write and its count query through a keyed dispatch. Subclasses supply file handling through
 * consume, openFile, flushPending and finish. Each public entry passes a fixed code to dispatch,
 * which reduces it modulo 0xb0918c43 XOR DispatchKey.get() and picks a branch by the remainder.
 * Any Throwable from a branch is rethrown unchecked, so an IOException leaves without wrapping.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public abstract class CountingOutputStream extends OutputStream {
    public static final int BYTE_MASK = 255;
    /**
     * Reused buffer, so a one-byte write needs no new array per call.
     */
    public final byte[] singleByte = new byte[1];
    public long count = 0;

    public abstract void consume(FileInfo file) throws IOException;

    public abstract FileInfo openFile(File parent, String name) throws IOException;

    public abstract void flushPending() throws IOException;

    public abstract void finish() throws IOException;

    @Deprecated
    public int getCount() {
        return (Integer) dispatch(312669);
    }

    @Override
    public void write(int b) throws IOException {
        dispatch(66222, b);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        Object obj = null;
        try {
            switch (op % (0xb0918c43 ^ DispatchKey.get())) {
                case 20 /*20*/:
                    FileInfo file = (FileInfo) args[0];
                    obj = Boolean.TRUE;
                    break;
                case 22 /*22*/:
                    // Widens the int argument to long and sends it back through invoke.
                    invoke(217925, (long) ((Integer) args[0]).intValue());
                    break;
                case 23 /*23*/:
                    Long num = (Long) args[0];
                    // -1 is ignored so it never lowers the total; for example, count 10 plus 5
                    // gives 15, then adding -1 leaves 15.
                    if (num.longValue() != -1) {
                        this.count += num.longValue();
                        break;
                    }
                    break;
                case 26 /*26*/:
                    return Long.valueOf(this.count);
                case 27 /*27*/:
                    // Narrows the long total to int, so totals past Integer.MAX_VALUE wrap to
                    // negative values.
                    return Integer.valueOf((int) this.count);
                case 3062 /*3062*/:
                    // Keeps only the low eight bits; for example, 0x1FF becomes 0xFF, stored as
                    // byte -1.
                    this.singleByte[0] = (byte) (((Integer) args[0]).intValue() & 255);
                    write(this.singleByte, 0, 1);
                    break;
                default:
                    break;
            }
            return obj;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
