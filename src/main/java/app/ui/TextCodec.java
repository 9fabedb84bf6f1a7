package app.ui;

/**
 * Helper of the hidden name lookups. Its text methods give their text back as it is: they decode
 * nothing, so the hidden names stay unresolved at run time.
 */
public final class TextCodec {

    private TextCodec() {
    }

    public static int add(int a, int b) {
        return a + b;
    }

    public static String decode(String text, short... keys) {
        return text;
    }
}
