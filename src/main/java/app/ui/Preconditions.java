package app.ui;

import android.os.Looper;

import java.nio.charset.Charset;

/**
 * Argument and thread checks that fail fast, and the shared constants of the readers that use them.
 */
public final class Preconditions {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
