package app.ui;

import java.io.IOException;

/**
 * Thrown when bytes that should hold an encoded message don't: the input ends inside a field,
 * a length is negative, a varint is too long, a tag or wire type is invalid, nesting is too deep
 * or text isn't valid UTF-8. The coded factory picks the case.
 */
public class InvalidBufferException extends IOException {
    public InvalidBufferException(String description) {
        super(description);
    }

    private static Object create(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                return new InvalidBufferException("The input ended inside a field, or a length reaches past its enclosing limit.");
            case 5:
                return new InvalidBufferException("A length-delimited field has a negative size.");
            case 6:
                return new InvalidBufferException("A varint is longer than ten bytes.");
            case 7:
                return new InvalidBufferException("The message's end tag does not match the expected tag.");
            case 8:
                return new InvalidWireTypeException("The message contains a field with an invalid wire type.");
            case 9:
                return new InvalidBufferException("The message nests deeper than the recursion limit.");
            case 11:
                return new InvalidBufferException("The message contains a string that is not valid UTF-8.");
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        return create(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return create(code, args);
    }
}
