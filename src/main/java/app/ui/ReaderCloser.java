package app.ui;

import java.io.Closeable;
import java.io.IOException;

/**
 * Static code 2 closes a reader or stream, ignoring null and any IOException from close.
 */
public final class ReaderCloser {

    private ReaderCloser() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Closeable closeable = (Closeable) args[0];
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException ignored) {
                        // Closing is best effort here.
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
