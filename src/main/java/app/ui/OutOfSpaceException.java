package app.ui;

import java.io.IOException;

/**
 * Thrown when a message writer runs out of room in its buffer.
 */
public class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String message) {
        super(message);
    }

    public OutOfSpaceException(Throwable cause) {
        super(cause);
    }

    public OutOfSpaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
