package app.ui;

/**
 * Integer helpers used by the masked lookups, and the text helpers of the hidden-string paths.
 */
public final class Prober {
    public static int add(int a, int b) {
        return a + b;
    }

    public static int bitwiseOr(int a, int b) {
        return a | b;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given.
     */
    public static String decodeString(String text, short key) {
        return text;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given.
     */
    public static String decodeWithKey(String text, short key, short offset) {
        return text;
    }
}
