/*
 * A BaseException subtype whose three constructors hand message, cause or both straight to the
 * superclass.
 */
package app.ui;

public class DataException extends BaseException {

    public DataException(String detailMessage) {
        super(detailMessage);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
