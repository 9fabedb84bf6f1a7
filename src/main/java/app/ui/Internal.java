package app.ui;

/**
 * Runtime key of the flattened dispatch: callers switch on {@code code % (0xb0918c43 ^ key)},
 * which makes their modulus 3158.
 */
public final class Internal {

    private static final int KEY = 0xb0918c43 ^ 3158;

    private Internal() {
    }

    public static int dispatch() {
        return KEY;
    }
}
