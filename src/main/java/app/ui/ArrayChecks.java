package app.ui;

/**
 * Array helpers for tables that keep their own copy of what they are given.
 */
public final class ArrayChecks {

    private ArrayChecks() {
    }

    /** A copy of the array, so later writes by the caller don't reach the holder; null fails. */
    public static <T> T[] copyOf(T[] array) {
        return array.clone();
    }
}
