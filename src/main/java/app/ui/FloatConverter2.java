/*
 * Float format converter constructed for a given class through FormatRegistry. writeFloat and
 * parseFloat pass fixed ids to dispatchFloat. One case appends a Float's text to an Appendable via
 * Dispatcher22.appendFloat, and the other parses text at a TextCursor position via
 * Dispatcher22.parse. Other ids go to the superclass, and throwables are rethrown unchecked.
 */
package app.ui;

import java.io.IOException;

public final class FloatConverter2 extends FormatRegistry {
    public FloatConverter2(Class clazz) {
        super(clazz);
    }

    private Object dispatchFloat(int i, Object... objArr) {
        try {
            int caseId = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (caseId) {
                case 1:
                    return Dispatcher22.appendFloat((Float) objArr[0], (Appendable) objArr[1]);
                case 7:
                    // The parsed value is unboxed and boxed again, so callers get a new Float. A
                    // parse result that is not a Float fails here with ClassCastException.
                    return new Float(((Float) Dispatcher22.parse(271613, (CharSequence) objArr[0], (TextCursor) objArr[1])).floatValue());
                default:
                    return super.dispatch(caseId, objArr);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchFloat(i, objArr);
    }

    @Override
    public Appendable writeFloat(Object obj, Appendable appendable) throws IOException {
        return (Appendable) dispatchFloat(157901, obj, appendable);
    }

    @Override
    public Object parseFloat(CharSequence charSequence, TextCursor textCursor) {
        return dispatchFloat(230541, charSequence, textCursor);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
