package app.ui;

import java.io.IOException;

/**
 * Writes numbers to an Appendable and parses them from text at a cursor. A parse starts at the
 * cursor's index and moves the index past the characters it used; text with no number there
 * throws NumberFormatException and leaves the index where it was.
 */
public final class Dispatcher22 {

    private Dispatcher22() {
    }

    private static int scanDigits(CharSequence text, int i) {
        while (i < text.length() && text.charAt(i) >= '0' && text.charAt(i) <= '9') {
            i++;
        }
        return i;
    }

    /** Appends the hash as lowercase hexadecimal, as Object.toString does. */
    public static Appendable appendHash(int hash, Appendable out) throws IOException {
        return out.append(Integer.toHexString(hash));
    }

    public static Appendable writeShort(short value, Appendable out) throws IOException {
        return out.append(Short.toString(value));
    }

    public static Appendable appendFloat(Float value, Appendable out) throws IOException {
        return out.append(Float.toString(value));
    }

    /** Code 25 parses a Float. */
    public static Object parse(int code, Object... args) {
        return staticDispatch(code, args);
    }

    /**
     * Codes: 25 parses a Float from (text, cursor); 39 parses a Short from (text, radix, cursor).
     * Other codes give null.
     */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 25: {
                CharSequence text = (CharSequence) args[0];
                TextCursor cursor = (TextCursor) args[1];
                int start = cursor.getIndex();
                int end = start;
                if (end < text.length() && (text.charAt(end) == '-' || text.charAt(end) == '+')) {
                    end++;
                }
                end = scanDigits(text, end);
                if (end < text.length() && text.charAt(end) == '.') {
                    end = scanDigits(text, end + 1);
                }
                if (end < text.length() && (text.charAt(end) == 'e' || text.charAt(end) == 'E')) {
                    int exp = end + 1;
                    if (exp < text.length() && (text.charAt(exp) == '-' || text.charAt(exp) == '+')) {
                        exp++;
                    }
                    int expEnd = scanDigits(text, exp);
                    if (expEnd > exp) {
                        end = expEnd;
                    }
                }
                Float value = Float.valueOf(text.subSequence(start, end).toString());
                cursor.setIndex(end);
                return value;
            }
            case 39: {
                CharSequence text = (CharSequence) args[0];
                int radix = (Integer) args[1];
                TextCursor cursor = (TextCursor) args[2];
                int start = cursor.getIndex();
                int end = start;
                if (end < text.length() && (text.charAt(end) == '-' || text.charAt(end) == '+')) {
                    end++;
                }
                while (end < text.length() && Character.digit(text.charAt(end), radix) >= 0) {
                    end++;
                }
                Short value = Short.valueOf(text.subSequence(start, end).toString(), radix);
                cursor.setIndex(end);
                return value;
            }
            default:
                return null;
        }
    }
}
