package app.ui;

import java.io.IOException;

/**
 * The text form of a type: writes a value as text and parses it back. A format registers itself
 * for its type, and {@link #forClass} finds the format of a class.
 */
public abstract class EncodingBase<T> {
    public final Class<T> type;

    public EncodingBase(Class<T> type) {
        this.type = type;
        if (type != null) {
            ((ProviderRegistry) ProviderRegistry.accessInstance(97913)).registerClass(this, type, EncodingBase.class);
        }
    }

    /** The format registered for the class or one of its supertypes, or null. */
    public static <T> EncodingBase<T> forClass(Class<?> cls) {
        return (EncodingBase<T>) ((ProviderRegistry) ProviderRegistry.accessInstance(97913))
                .loadClass(cls, EncodingBase.class, true);
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                return (CharSequence) args[0];
            default:
                return null;
        }
    }

    /** Appends the text of the value. */
    public abstract Appendable appendTo(T value, Appendable dest) throws IOException;

    /** Parses a value from the text at the cursor and moves the cursor past it. */
    public abstract T parse(CharSequence text, Cursor2 cursor);

    /** The same as {@link #appendTo}. */
    public Appendable format(T value, Appendable dest) throws IOException {
        return appendTo(value, dest);
    }

    /** Parses the whole text as one value; characters left over are an error. */
    public T parse(CharSequence text) throws IllegalArgumentException {
        Cursor2 cursor = new Cursor2();
        T value = parse(text, cursor);
        if (cursor.getIndex() < text.length()) {
            throw new IllegalArgumentException("Extraneous characters in \"" + text + "\"");
        }
        return value;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                // Parsing is supported unless the format refuses it.
                try {
                    parse("", new Cursor2());
                    return true;
                } catch (UnsupportedOperationException e) {
                    return false;
                } catch (RuntimeException e) {
                    return true;
                }
            default:
                return null;
        }
    }
}
