package gi;

/**
 * Maps a char of gX's name literals to the int it computes with and back; both ways are the plain
 * char code.
 */
public final class CharCodec {

    public static final CharCodec PLAIN = new CharCodec();

    private CharCodec() {
    }

    public static CharCodec of(int ch) {
        return PLAIN;
    }

    public int toValue(int ch) {
        return ch;
    }

    public int fromValue(int value) {
        return value;
    }
}
