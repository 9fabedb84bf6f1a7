package app.ui;

/**
 * Checked failure of an encoder or transform, such as an argument of the wrong type.
 */
public class DispatchException extends Exception {

    public DispatchException(String message) {
        super(message);
    }

    public DispatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
