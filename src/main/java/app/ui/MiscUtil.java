package app.ui;

/**
 * Integer helpers used by the masked lookups, and the text helper of the hidden-string paths.
 */
public final class MiscUtil {
    public static int add(int a, int b) {
        return a + b;
    }

    public static int xor(int a, int b) {
        return a ^ b;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given and the
     * path that needs the decoded name stays unresolved.
     */
    public static String decodeText(String text, short key) {
        return text;
    }
}
