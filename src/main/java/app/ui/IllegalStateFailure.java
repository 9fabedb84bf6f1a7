/*
 * An unchecked exception with an optional message, so methods that throw it need not declare it.
 */
package app.ui;

public class IllegalStateFailure extends RuntimeException {
    public static final long SERIAL_VERSION = 1L;

    public IllegalStateFailure() {
    }

    public IllegalStateFailure(String s) {
        super(s);
    }

}
