package app.ui;

/**
 * The adapter that reads and writes the fields of one type.
 */
public abstract class FieldAdapter {
}
