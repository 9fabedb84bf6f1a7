/*
 * Pads a byte array out to a block boundary and strips that padding again. Each pad byte holds the
 * pad length, so removal can read it back from the last byte. Both byte[] methods first make a
 * reflective call and turn any failure into an unchecked throw. decode takes its new length from
 * the Integer result of a reflectively found method invoked on this instance.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class PaddingScheme implements ByteTransform2 {
    public static final int BLOCK_SHIFT = 2;
    public static final int BYTE_MASK = 255;

    @Override
    public byte[] decodeRange(byte[] data, int offset, int blockSize) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int seed = Counter2.next();
            Class<?> clazz = Class.forName(CompareOps.decodeLabel("QT\u001aA_Y", (short) ((seed | 8370) & (~seed | ~8370))));
            Class[] paramTypes = {Integer.TYPE};
            Object[] args = {blockSize};
            Method method = clazz.getDeclaredMethod(Prober.decodeWithKey("\u001b", (short) MiscUtil.xor(RandomSource.getKey(), 21601), (short) (RandomSource.getKey() ^ 7705)), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the invoked method's own exception rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            // Pad up to the next block boundary, each pad byte holding the pad length
            int padding = blockSize - offset % blockSize;
            int newLength = offset + padding;
            // If data already has the target length, it is filled in place and the caller's array
            // changes. Otherwise copyOf grows or truncates it to newLength.
            if (data.length != newLength) {
                data = Arrays.copyOf(data, newLength);
            }
            Arrays.fill(data, offset, data.length, (byte) padding);
            return data;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public int checksum(byte[] data) {
        // The loop adds -1 to the length using xor for the sum and a shifted and for the carry,
        // stopping when no carry is left, so i ends as data.length - 1. An empty array gives -1
        // and the read below throws ArrayIndexOutOfBoundsException.
        int i = data.length;
        int i2 = -1;
        while (i2 != 0) {
            int i3 = i ^ i2;
            i2 = (i & i2) << 1;
            i = i3;
        }
        byte b = data[i];
        // If c comes out as 3 for a last byte of 3, the loop checks indexes length-2 and length-3,
        // and length-3 is returned. Any mismatching byte throws IllegalArgumentException.
        int c = CompareOps.compare(b, (int) BYTE_MASK);
        // The step expression always adds exactly one to i4.
        for (int i4 = 1; i4 < c; i4 = (i4 & 1) + (i4 | 1)) {
            if (data[MiscUtil.add(data.length, -1) - i4] != b) {
                throw new IllegalArgumentException();
            }
        }
        return data.length - c;
    }

    @Override
    public byte[] decode(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class<?> clazz = Class.forName(Prober.decodeString("36{<;", (short) SocketHelper.bitXor(RandomSource.getKey(), 11987)));
            Class[] paramTypes = {byte[].class};
            Object[] args = {data};
            int key = RandomSource.getKey();
            Method method = clazz.getMethod(ObfuscationUtil.decryptLabel("\u001f\u0011\u001c", (short) ((key | 10098) & (~key | ~10098))), paramTypes);
            Object invoke;
            try {
                method.setAccessible(true);
                invoke = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The Integer result is the length kept, which cuts the trailing bytes off a copy.
            return Arrays.copyOf(data, ((Integer) invoke).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Because generic erasure makes the cast unchecked, the original Throwable, checked or not,
     * propagates unwrapped without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
