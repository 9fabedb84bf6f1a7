package app.ui;

/**
 * The order of {@link SortEntry} values, which {@link SortEntryComparator} applies.
 */
public final class SortEntries {

    private SortEntries() {
    }

    /** Codes that match no case return null. */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 19: {
                SortEntry first = (SortEntry) args[0];
                SortEntry second = (SortEntry) args[1];
                // Negative when the first key is lower, 0 for equal keys; no subtraction, so
                // extreme keys can't overflow.
                return Integer.compare(first.key, second.key);
            }
            default:
                return null;
        }
    }
}
