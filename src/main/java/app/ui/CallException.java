package app.ui;

import java.util.LinkedList;

/**
 * A mapping failure: a value could not be bound to or from JSON. It keeps the path of beans,
 * fields and indices that led to the failing value, outermost first.
 */
public class CallException extends JsonProcessingException {
    public final LinkedList<String> path = new LinkedList<>();

    public CallException(String message) {
        super(message);
    }

    public CallException(String message, TokenLocation location) {
        super(message, location);
    }

    public CallException(String message, TokenLocation location, Throwable cause) {
        super(message, location, cause);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 13: {
                // A failure at the parser's current token.
                JsonParser parser = (JsonParser) args[0];
                String message = (String) args[1];
                return new CallException(message, parser == null ? null : parser.getTokenLocation());
            }
            case 15:
                // A failure inside an array element: the reference is the container and index.
                return wrapWithPath((Throwable) args[0], args[1], "[" + args[2] + "]");
            case 16:
                // A failure inside a bean property: the reference is the bean and field name.
                return wrapWithPath((Throwable) args[0], args[1], "[\"" + args[2] + "\"]");
            default:
                return null;
        }
    }

    private static CallException wrapWithPath(Throwable thrown, Object container, String reference) {
        CallException exception;
        if (thrown instanceof CallException) {
            exception = (CallException) thrown;
        } else {
            String message = thrown.getMessage();
            if (message == null || message.length() == 0) {
                message = "(was " + thrown.getClass().getName() + ")";
            }
            exception = new CallException(message, null, thrown);
        }
        String owner = container == null ? "UNKNOWN"
                : (container instanceof Class ? (Class<?>) container : container.getClass()).getName();
        exception.path.addFirst(owner + reference);
        return exception;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        if (path.isEmpty()) {
            return message;
        }
        StringBuilder sb = new StringBuilder(message).append(" (through reference chain: ");
        for (int i = 0; i < path.size(); i++) {
            if (i > 0) {
                sb.append("->");
            }
            sb.append(path.get(i));
        }
        return sb.append(')').toString();
    }
}
