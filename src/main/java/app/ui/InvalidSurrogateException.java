package app.ui;

/**
 * Thrown when text can't be encoded as UTF-8 because a surrogate at the given index has no
 * partner.
 */
public class InvalidSurrogateException extends IllegalArgumentException {
    public InvalidSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
