/*
 * IOException subclass whose constructors attach a message, a cause or both; the cause is set
 * through initCause, not through the superclass constructor.
 */
package app.ui;

import java.io.IOException;

public class StreamException extends IOException {
    public static final long SERIAL_VERSION = 1L;

    public StreamException() {
    }

    public StreamException(String message) {
        super(message);
    }

    public StreamException(String message, Throwable t) {
        super(message);
        initCause(t);
    }

    public StreamException(Throwable t) {
        initCause(t);
    }
}
