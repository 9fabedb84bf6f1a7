package app.ui;

/**
 * Growable text that is itself a CharSequence. Its hash is the String hash of its content and it
 * equals another CharSequenceSource with the same content, so it can stand for a String as a map
 * key. Codes: static 71 a new one holding the argument's text, static 50 the shared name map;
 * 28 appends any value, 29 appends a char sequence; both return this.
 */
public final class CharSequenceSource implements CharSequence {

    /** Names registered by RegisterRunnable, each wrapper as its own key and value. */
    public static final ArrayMap2 names = new ArrayMap2();

    public char[] chars;
    public int length;
    /** Whether instances are handed out again by a pool after use. */
    public final boolean pooled;

    public CharSequenceSource(String text) {
        this(false, text);
    }

    public CharSequenceSource(boolean pooled, String text) {
        this.pooled = pooled;
        this.chars = new char[text == null ? 16 : Math.max(16, text.length())];
        if (text != null) {
            append(text);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 71:
                return new CharSequenceSource(String.valueOf(args[0]));
            case 50:
                return names;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 28:
                return append(String.valueOf(args[0]));
            case 29:
                return append((CharSequence) args[0]);
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private CharSequenceSource append(CharSequence text) {
        if (text == null) {
            text = "null";
        }
        int needed = length + text.length();
        if (needed > chars.length) {
            char[] grown = new char[Math.max(needed, chars.length * 2)];
            System.arraycopy(chars, 0, grown, 0, length);
            chars = grown;
        }
        for (int i = 0; i < text.length(); i++) {
            chars[length++] = text.charAt(i);
        }
        return this;
    }

    @Override
    public int length() {
        return length;
    }

    @Override
    public char charAt(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + " of " + length);
        }
        return chars[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return toString().substring(start, end);
    }

    @Override
    public String toString() {
        return new String(chars, 0, length);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < length; i++) {
            hash = 31 * hash + chars[i];
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CharSequenceSource)) {
            return false;
        }
        CharSequenceSource that = (CharSequenceSource) other;
        if (that.length != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (chars[i] != that.chars[i]) {
                return false;
            }
        }
        return true;
    }
}
