package app.ui;

/**
 * The out-of-space error of the array writer (BufferWriter).
 */
public class cR extends OutOfSpaceException {
    public cR(Throwable cause) {
        super(cause);
    }

    public cR(String message, Throwable cause) {
        super(message, cause);
    }
}
