package app.ui;

/**
 * Unsigned 32-bit values as zip headers store them, low byte first. Static code 7 gives the four
 * bytes of a long, static code 9 reads the value at an offset of a byte array.
 */
public final class ZipLongBytes {

    private ZipLongBytes() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: {
                long v = (Long) args[0];
                return new byte[] {(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
            }
            case 9: {
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                return (bytes[offset] & 0xffL) | ((bytes[offset + 1] & 0xffL) << 8)
                        | ((bytes[offset + 2] & 0xffL) << 16) | ((bytes[offset + 3] & 0xffL) << 24);
            }
            default:
                return null;
        }
    }
}
