package app.ui;

/**
 * Helper of the hidden name lookups. Its text methods give their text back as it is: they decode
 * nothing, so the hidden names stay unresolved at run time.
 */
public final class KeyMath {

    private KeyMath() {
    }

    public static int mix(int a, int b) {
        return a ^ b;
    }

    public static int sum(int a, int b) {
        return a + b;
    }

    public static String decode(String text, short... keys) {
        return text;
    }

    public static String decodeShifted(String text, short... keys) {
        return text;
    }
}
