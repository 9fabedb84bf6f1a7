package app.ui;

/**
 * A failure while reading or writing JSON; the message ends with the input location when one is
 * known.
 */
public class JsonProcessingException extends ApiException {
    public final TokenLocation location;

    public JsonProcessingException(String message) {
        this(message, null, null);
    }

    public JsonProcessingException(String message, TokenLocation location) {
        this(message, location, null);
    }

    public JsonProcessingException(String message, TokenLocation location, Throwable cause) {
        super(message, cause);
        this.location = location;
    }

    public TokenLocation getLocation() {
        return location;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        if (message == null) {
            message = "N/A";
        }
        if (location == null) {
            return message;
        }
        return message + "\n at " + location;
    }
}
