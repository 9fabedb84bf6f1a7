package app.ui;

/**
 * Maps a code point of the hidden name literals to the int they compute with and back; both ways
 * are the plain code point.
 */
public final class CodePointCodec {

    public static final CodePointCodec PLAIN = new CodePointCodec();

    private CodePointCodec() {
    }

    public static CodePointCodec of(int codePoint) {
        return PLAIN;
    }

    public int toValue(int codePoint) {
        return codePoint;
    }

    public int fromValue(int value) {
        return value;
    }
}
