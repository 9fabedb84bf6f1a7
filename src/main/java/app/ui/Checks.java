package app.ui;

import android.text.TextUtils;

/**
 * The checks of Preconditions2, plus state and string checks, under the name that the client
 * classes use.
 */
public final class Checks extends Preconditions2 {
    private Checks() {
    }

    public static String checkString(String value) {
        return checkNotEmpty(value);
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T check(T value) {
        return checkNotNull(value);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
