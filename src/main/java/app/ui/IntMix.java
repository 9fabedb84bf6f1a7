package app.ui;

/**
 * Helper of the hidden name lookups. Its text methods give their text back as it is: they decode
 * nothing, so the hidden names stay unresolved at run time.
 */
public final class IntMix {

    private IntMix() {
    }

    public static int combine(int a, int b) {
        return a + b;
    }
}
