/*
 * appendTo and parse both go through dispatchAppend with fixed keys. One case appends the
 * CharSequence that EncodingBase.staticDispatch produces for the object and returns the same
 * Appendable. The other consumes all text from the cursor position to the end. Keys without a case
 * here go to the superclass, and any Throwable escapes unchanged.
 */
package app.ui;

import java.io.IOException;

public final class SequenceAppender extends EncodingBase {
    public SequenceAppender(Class cls) {
        super(cls);
    }

    // The case is the key reduced modulo a value derived at runtime.
    private Object dispatchAppend(int i, Object... objArr) {
        try {
            int key = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (key) {
                case 1:
                    Object obj = objArr[0];
                    return ((Appendable) objArr[1]).append((CharSequence) EncodingBase.staticDispatch(50538, obj));
                case 7:
                    CharSequence charSequence = (CharSequence) objArr[0];
                    Cursor2 cursor = (Cursor2) objArr[1];
                    // Example: with "abcdef" and cursor index 2 it returns "cdef" and moves the
                    // index to 6, so the whole remainder is consumed.
                    CharSequence subSequence = charSequence.subSequence(cursor.getIndex(), charSequence.length());
                    cursor.setIndex(charSequence.length());
                    return subSequence.toString();
                default:
                    // The superclass receives the reduced key, not the original i.
                    return super.dispatch(key, objArr);
            }
        } catch (Throwable thrown) {
            // rethrow never returns, and the throw only satisfies the compiler. An IOException
            // from append reaches appendTo's callers as itself, not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAppend(i, objArr);
    }

    @Override
    public Appendable appendTo(Object obj, Appendable appendable) throws IOException {
        return (Appendable) dispatchAppend(265273, obj, appendable);
    }

    @Override
    public Object parse(CharSequence charSequence, Cursor2 cursor) {
        return dispatchAppend(0xea69, charSequence, cursor);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
