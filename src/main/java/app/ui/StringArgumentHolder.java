/*
 * The stored string is fixed at construction. The one handled case passes the caller's first
 * argument as a CharSequence, together with that string, to CharPredicates.dispatchStatic and
 * returns the Boolean it gives back.
 */
package app.ui;

/**
 * Holds one string and, through invoke, matches a CharSequence argument against it using
 * CharPredicates.
 */
public final class StringArgumentHolder implements Dispatcher10 {
    public final String value;

    public StringArgumentHolder(String value) {
        this.value = value;
    }

    private Object dispatch(int MethodCode, Object... args) {
        // Any remainder other than 551 returns null instead of a Boolean.
        switch (MethodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 551:
                // The Boolean from CharPredicates is unboxed and boxed again, so a null result
                // raises a NullPointerException and a non-Boolean result raises a
                // ClassCastException.
                return Boolean.valueOf(((Boolean) CharPredicates.dispatchStatic(214754, (CharSequence) args[0], this.value)).booleanValue());
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int MethodCode, Object... args) {
        return dispatch(MethodCode, args);
    }
}
