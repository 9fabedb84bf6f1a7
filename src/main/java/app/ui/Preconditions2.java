package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Argument and state checks: each returns its checked value or throws.
 */
public class Preconditions2 {
    protected Preconditions2() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Throws unless the caller runs on the given handler's thread. */
    public static void checkOnHandler(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    /** Throws unless the named callback runs on the main thread. */
    public static void trace(String name) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(name + " must be called on the main thread");
        }
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNullValue(T value) {
        return checkNotNull(value, "value must not be null");
    }
}
