package app.ui;

/**
 * Checked failure of the message channel: connecting, sending, publishing or closing.
 */
public class BaseException extends Exception {

    public BaseException(String detailMessage) {
        super(detailMessage);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
