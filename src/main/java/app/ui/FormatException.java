package app.ui;

/**
 * Thrown when a value can't be written to or read from an archive, or when its text can't be
 * parsed.
 */
public class FormatException extends Exception {

    public FormatException(String message) {
        super(message);
    }

    public FormatException(Throwable cause) {
        super(cause);
    }
}
