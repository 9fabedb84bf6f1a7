package app.ui;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams on cleanup paths, where a failure to close can't be acted on.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing useful can be done when a stream fails to close after use.
            }
        }
    }
}
