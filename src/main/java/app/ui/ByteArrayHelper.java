package app.ui;

/**
 * Static code 7 gives a copy of a byte array, or null for null, so that callers never share a
 * stored array.
 */
public final class ByteArrayHelper {

    private ByteArrayHelper() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: {
                byte[] bytes = (byte[]) args[0];
                return bytes == null ? null : bytes.clone();
            }
            default:
                return null;
        }
    }
}
