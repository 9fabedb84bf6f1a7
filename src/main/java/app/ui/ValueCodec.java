package app.ui;

import java.io.IOException;

/**
 * Writes booleans as "true" or "false" and parses them, ignoring case, from text at a cursor.
 */
public final class ValueCodec {

    private ValueCodec() {
    }

    public static Appendable writeBoolean(Boolean value, Appendable out) throws IOException {
        return out.append(value ? "true" : "false");
    }

    /**
     * Code 16 parses a Boolean from (text, cursor) and moves the cursor past it; text that is
     * neither word throws IllegalArgumentException. Other codes give null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 16: {
                CharSequence text = (CharSequence) args[0];
                TextCursor cursor = (TextCursor) args[1];
                int start = cursor.getIndex();
                for (String word : new String[] {"true", "false"}) {
                    int end = start + word.length();
                    if (end <= text.length() && word.equalsIgnoreCase(text.subSequence(start, end).toString())) {
                        cursor.setIndex(end);
                        return word.equals("true");
                    }
                }
                throw new IllegalArgumentException("Cannot parse " + text + " as boolean at " + start);
            }
            default:
                return null;
        }
    }
}
