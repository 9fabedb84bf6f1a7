package app.ui;

/**
 * The source a {@link ValueReader2} was made for; the reader keeps it and reads the values
 * themselves from the objects it is given.
 */
public interface ValueSource {
}
