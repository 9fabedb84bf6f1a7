package app.ui;

/**
 * A string value whose text is fixed, written as it is.
 */
public interface Dispatcher27 {
    String getValue();
}
