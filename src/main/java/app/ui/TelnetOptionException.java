package app.ui;

/**
 * An option code outside 0..255, or an option that has a handler already (or none to delete).
 */
public class TelnetOptionException extends Exception {
    public final int option;

    public TelnetOptionException(String message, int option) {
        super(message + ": " + option);
        this.option = option;
    }
}
