package app.ui;

import java.util.Arrays;

/** Null-safe equality and hashing of values. */
public final class EqualityHelper {

    private EqualityHelper() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }
}
