package app.ui;

/**
 * An immutable text built from objects: obtain makes it from one object's text, and code 28 gives a
 * new text with another object's text appended.
 */
public final class CharSequenceX implements CharSequence {
    public final String text;

    public CharSequenceX(String text) {
        this.text = text;
    }

    /**
     * Code 71 gives the text of args[0] ("null" for null).
     */
    public static Object obtain(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 71:
                return new CharSequenceX(String.valueOf(args[0]));
            default:
                return null;
        }
    }

    /**
     * Code 28 gives this text followed by the text of args[0].
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 28:
                return new CharSequenceX(text + String.valueOf(args[0]));
            default:
                return null;
        }
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new CharSequenceX(text.substring(start, end));
    }

    @Override
    public String toString() {
        return text;
    }
}
