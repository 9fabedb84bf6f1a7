package app.ui;

/**
 * Thrown when a field's tag names a wire type that does not exist.
 */
public class InvalidWireTypeException extends InvalidBufferException {
    public InvalidWireTypeException(String description) {
        super(description);
    }
}
