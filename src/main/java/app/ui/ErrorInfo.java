package app.ui;

/**
 * A Status under the name that the load and error paths use; DEFAULT is the success status.
 */
public class ErrorInfo extends Status {
    public static final ErrorInfo DEFAULT = new ErrorInfo(0);

    public ErrorInfo(int statusCode) {
        super(statusCode);
    }
}
