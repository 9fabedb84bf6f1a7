package app.ui;

/**
 * Thrown when a value can't be written as JSON, for example when no serializer fits its type.
 */
public class ProbeException extends JsonProcessingException {

    public ProbeException(String message) {
        super(message);
    }
}
