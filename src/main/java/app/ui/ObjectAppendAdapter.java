/*
 * Converts boolean field values to and from text for a FormatRegistry and hands the actual parsing
 * and formatting to ValueCodec. dispatch reaches read and write by numeric key and rethrows
 * anything they throw unchanged.
 */
package app.ui;

import java.io.IOException;

/**
 * Reads and writes boolean values.
 */
public final class ObjectAppendAdapter extends FormatRegistry {

    public ObjectAppendAdapter(Class<?> fieldType) {
        super(fieldType);
    }

    // Runs the member selected by a numeric key; unknown keys go to the superclass.
    private Object handleValue(int i, Object... args) {
        // Catching Throwable lets the checked IOException from write escape dispatch, which
        // declares none.
        try {
            int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (key) {
                case 1:
                    return write(args[0], (Appendable) args[1]);
                case 7:
                    return read((CharSequence) args[0], (TextCursor) args[1]);
                default:
                    return super.dispatch(key, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleValue(i, args);
    }

    @Override
    public Object read(CharSequence text, TextCursor cursor) {
        // The Boolean from ValueCodec is unboxed and then reboxed on return, so a null result
        // throws NullPointerException.
        return ((Boolean) ValueCodec.dispatchStatic(69492, text, cursor)).booleanValue();
    }

    @Override
    public Appendable write(Object value, Appendable appendable) throws IOException {
        // value must be a Boolean; any other type throws ClassCastException.
        return (Appendable) ValueCodec.writeBoolean((Boolean) value, appendable);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is, and
        // the caller's throw is never reached.
        throw (T) thrown;
    }
}
