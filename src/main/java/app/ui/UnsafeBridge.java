package app.ui;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Static access to sun.misc.Unsafe for byte-level reads and writes. Bytes and booleans in objects
 * can also be written through the int that holds them, in big- or little-endian byte order.
 * dispatch, call, invokeStatic and baseOffset are the same entry point.
 */
public final class UnsafeBridge {
    public static final Unsafe UNSAFE = loadUnsafe();
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final long BYTE_ARRAY_BASE_OFFSET = UNSAFE == null ? -1 : UNSAFE.arrayBaseOffset(byte[].class);
    public static final long BUFFER_ADDRESS_OFFSET = addressOffset();

    private UnsafeBridge() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private static long addressOffset() {
        try {
            return UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (Throwable e) {
            return -1;
        }
    }

    /** Shift of the byte at offset inside its int, in big-endian order. */
    private static int shiftBigEndian(long offset) {
        return ((~(int) offset) & 3) << 3;
    }

    /** Shift of the byte at offset inside its int, in little-endian order. */
    private static int shiftLittleEndian(long offset) {
        return ((int) offset & 3) << 3;
    }

    private static void putByteInInt(Object target, long offset, byte value, int shift) {
        long intOffset = offset & ~3L;
        int word = UNSAFE.getInt(target, intOffset);
        UNSAFE.putInt(target, intOffset, (word & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    private static byte getByteInInt(Object target, long offset, int shift) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> shift) & 0xFF);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                // A byte at a raw address.
                UNSAFE.putByte((Long) args[0], (Byte) args[1]);
                return null;
            case 11:
                // A byte at an index of a byte array.
                UNSAFE.putByte(args[0], BYTE_ARRAY_BASE_OFFSET + (Long) args[1], (Byte) args[2]);
                return null;
            case 12:
                // length bytes from an index of a byte array to a raw address.
                UNSAFE.copyMemory(args[0], BYTE_ARRAY_BASE_OFFSET + (Long) args[1], null, (Long) args[2], (Long) args[3]);
                return null;
            case 13:
                // The address of a direct buffer's memory.
                return UNSAFE.getLong(args[0], BUFFER_ADDRESS_OFFSET);
            case 18:
                putByteInInt(args[0], (Long) args[1], (Byte) args[2], shiftBigEndian((Long) args[1]));
                return null;
            case 20:
                putByteInInt(args[0], (Long) args[1], (Byte) args[2], shiftLittleEndian((Long) args[1]));
                return null;
            case 21:
                putByteInInt(args[0], (Long) args[1], (byte) ((Boolean) args[2] ? 1 : 0), shiftBigEndian((Long) args[1]));
                return null;
            case 22:
                putByteInInt(args[0], (Long) args[1], (byte) ((Boolean) args[2] ? 1 : 0), shiftLittleEndian((Long) args[1]));
                return null;
            case 36:
                return getByteInInt(args[0], (Long) args[1], shiftBigEndian((Long) args[1]));
            case 37:
                return getByteInInt(args[0], (Long) args[1], shiftLittleEndian((Long) args[1]));
            case 38:
                return IS_BIG_ENDIAN;
            case 39:
                return getByteInInt(args[0], (Long) args[1], shiftBigEndian((Long) args[1])) != 0;
            case 40:
                return getByteInInt(args[0], (Long) args[1], shiftLittleEndian((Long) args[1])) != 0;
            case 47:
                return BYTE_ARRAY_BASE_OFFSET;
            default:
                return null;
        }
    }

    public static Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object baseOffset(int code, Object... args) {
        return dispatch(code, args);
    }
}
