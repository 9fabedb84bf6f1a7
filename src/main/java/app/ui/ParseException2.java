/*
 * Checked exception that carries only a message, which is passed to Exception.
 */
package app.ui;

public class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
    }
}
