package app.ui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of a generated lite message M with its builder type B.
 */
public abstract class Holder2<M extends Holder2<M, B>, B> implements MessageBase2 {
    /** The fields that parsing met and the message does not declare; the shared empty set at first. */
    public MessageWriter writer = (MessageWriter) MessageWriter.invokeStatic(161071);

    /** A new, empty message of this type. */
    protected abstract M newInstance();

    /** Reads this message's fields from input up to the end of the message. */
    protected abstract void mergeFrom(CodedInputReader input, ExtensionRegistry registry) throws IOException;

    /** A new message of defaultInstance's type, read from input. */
    public static <T extends Holder2<T, ?>> T parse(T defaultInstance, CodedInputReader input, ExtensionRegistry registry)
            throws InvalidBufferException {
        T message = defaultInstance.newInstance();
        try {
            message.mergeFrom(input, registry);
        } catch (InvalidBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidBufferException(e.getMessage());
        }
        return message;
    }

    /**
     * Code 12 calls a method by reflection (method, target, arguments); a failure inside the
     * method is rethrown as it is, when it is unchecked.
     */
    public static Object accessor(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 12:
                try {
                    return ((Method) args[0]).invoke(args[1], (Object[]) args[2]);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
                }
        }
        return null;
    }
}
