package app.ui;

/**
 * Helper of the hidden name lookups. Its text methods give their text back as it is: they decode
 * nothing, so the hidden names stay unresolved at run time. toBytes gives an int's four bytes,
 * high byte first.
 */
public final class ObfuscationUtil {

    private ObfuscationUtil() {
    }

    public static String decodeAlt(String text, short... keys) {
        return text;
    }

    public static String decryptLabel(String text, short... keys) {
        return text;
    }

    public static byte[] toBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
