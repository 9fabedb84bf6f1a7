package app.ui;

/**
 * Byte masking for the padding check, and the text helpers of the hidden-string paths.
 */
public final class CompareOps {
    /**
     * The byte read as an unsigned value under the mask, e.g. (byte) 0x84 with 0xFF gives 132.
     */
    public static int compare(byte value, int mask) {
        return value & mask;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given.
     */
    public static String compare(String text, short key) {
        return text;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given.
     */
    public static String decodeLabel(String text, short key) {
        return text;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given.
     */
    public static String decodeDelimiter(String text, short key) {
        return text;
    }

    /**
     * Hidden-string helper: no decoder is written, so the text comes back as it was given.
     */
    public static String wrap(String text, short key) {
        return text;
    }

    /**
     * Starts the shared key counter again from 0.
     */
    public static synchronized void refresh() {
        synchronized (Counter2.class) {
            Counter2.count = 0;
        }
    }
}
