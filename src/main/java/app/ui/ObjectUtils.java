package app.ui;

/**
 * Null-safe object comparison.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null or the first equals the second. */
    public static boolean equal(Object first, Object second) {
        return ObjectHelper.equal(first, second);
    }
}
