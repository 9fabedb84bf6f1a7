package app.ui;

/**
 * Checked exception of a response whose text can't be parsed; it carries only a message.
 */
public class ParseException3 extends Exception {
    public ParseException3(String message) {
        super(message);
    }
}
