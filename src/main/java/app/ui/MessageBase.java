package app.ui;

import java.io.IOException;

/**
 * A parser of one message type: parse reads a message through mergeFrom.
 */
public abstract class MessageBase<T> implements MessageInterface<T> {

    public abstract Object mergeFrom(CodedInputReader input, ExtensionRegistry registry) throws InvalidBufferException;

    public abstract Object dispatch(int code, Object... args);

    @Override
    @SuppressWarnings("unchecked")
    public T parse(CodedInputReader input, ExtensionRegistry registry) throws IOException {
        return (T) mergeFrom(input, registry);
    }
}
