package app.ui;

/**
 * Maps a code point of the hidden name literals to the int they compute with and back; both ways
 * are the plain code point.
 */
public final class CharMapper {

    public static final CharMapper PLAIN = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper of(int codePoint) {
        return PLAIN;
    }

    public int toIndex(int codePoint) {
        return codePoint;
    }

    public int fromIndex(int value) {
        return value;
    }
}
