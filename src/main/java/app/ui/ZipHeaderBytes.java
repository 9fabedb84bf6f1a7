package app.ui;

/**
 * An unsigned 16-bit value as zip headers store it, low byte first. Code 2 gives the value;
 * static code 6 gives the two bytes of an int, static code 8 reads the value at an offset of a
 * byte array.
 */
public final class ZipHeaderBytes {

    public final int value;

    public ZipHeaderBytes(int value) {
        this.value = value;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: {
                int v = (Integer) args[0];
                return new byte[] {(byte) (v & 0xff), (byte) ((v >> 8) & 0xff)};
            }
            case 8: {
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return value;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZipHeaderBytes && ((ZipHeaderBytes) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
