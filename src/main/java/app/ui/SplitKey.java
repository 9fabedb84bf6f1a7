package app.ui;

/**
 * Helper of the hidden name lookups. Its text methods give their text back as it is: they decode
 * nothing, so the hidden names stay unresolved at run time.
 */
public final class SplitKey {

    private SplitKey() {
    }

    public static int value() {
        return 0;
    }
}
