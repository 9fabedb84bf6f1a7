package app.ui;

/**
 * The sign-in button could not be built by the services' remote button creator.
 */
public final class ButtonBuildException extends Exception {
    public ButtonBuildException(String message) {
        super(message);
    }

    public ButtonBuildException(String message, Throwable cause) {
        super(message, cause);
    }
}
