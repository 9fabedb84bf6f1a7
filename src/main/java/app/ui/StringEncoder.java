package app.ui;

/**
 * Encodes one string into another, for example into a phonetic key.
 */
public interface StringEncoder {

    String encode(String source) throws DispatchException;
}
