package app.ui;

import java.io.IOException;

/**
 * Base of the text formats of one class: code 1 of {@link #dispatch} writes a value to an
 * Appendable and code 7 parses one from text at a cursor. Subclasses name the two entries in
 * their own words (write/read, writeValue/readValue, ...); every name reaches the same codes.
 */
public abstract class FormatRegistry {
    public final Class<?> type;

    public FormatRegistry(Class<?> type) {
        this.type = type;
    }

    /** Code 10 gives the text of a value as a CharSequence; other codes give null. */
    public static Object encode(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                return String.valueOf(args[0]);
            default:
                return null;
        }
    }

    /** Codes that no subclass handles give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Appendable write(Object value, Appendable appendable) throws IOException {
        return (Appendable) dispatch(1, value, appendable);
    }

    public Appendable writeValue(Object value, Appendable appendable) throws IOException {
        return (Appendable) dispatch(1, value, appendable);
    }

    public Appendable writeFloat(Object value, Appendable appendable) throws IOException {
        return (Appendable) dispatch(1, value, appendable);
    }

    public Appendable appendObjectId(Object value, Appendable appendable) throws IOException {
        return (Appendable) dispatch(1, value, appendable);
    }

    public Object read(CharSequence text, TextCursor cursor) {
        return dispatch(7, text, cursor);
    }

    public Object readValue(CharSequence text, TextCursor cursor) {
        return dispatch(7, text, cursor);
    }

    public Object parseFloat(CharSequence text, TextCursor cursor) {
        return dispatch(7, text, cursor);
    }

    public Object parse(CharSequence text, TextCursor cursor) {
        return dispatch(7, text, cursor);
    }
}
