package app.ui;

/**
 * A module or its version could not be looked up or loaded.
 */
public class ApiException2 extends Exception {

    public ApiException2(String message) {
        super(message);
    }

    public ApiException2(String message, Throwable cause) {
        super(message, cause);
    }
}
