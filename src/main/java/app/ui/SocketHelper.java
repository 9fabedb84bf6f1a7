package app.ui;

/**
 * Integer helpers used by the masked lookups, and the text helpers of the hidden-string paths.
 */
public final class SocketHelper {
    public static int sum(int a, int b) {
        return a + b;
    }

    public static int bitXor(int a, int b) {
        return a ^ b;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given.
     */
    public static String decodeWithKeys(String text, short key, short offset) {
        return text;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given.
     */
    public static String transformChars(String text, short key, short offset) {
        return text;
    }
}
