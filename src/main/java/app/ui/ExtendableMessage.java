package app.ui;

import java.io.IOException;
import java.util.Arrays;

/**
 * A wire message that keeps the fields it does not know, as raw bytes in extensions, and writes
 * them back after its own fields.
 */
public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends UnknownFields {
    public ExtensionFields extensions;

    /**
     * Keeps the field of the tag just read. False for an end-group tag, which ends the message.
     */
    public final boolean parseUnknownField(CodedByteReader input, int tag) throws IOException {
        int start = input.bufferPos;
        if (!input.skipField(tag)) {
            return false;
        }
        if (extensions == null) {
            extensions = new ExtensionFields();
        }
        extensions.add(tag, Arrays.copyOfRange(input.buffer, start, input.bufferPos));
        return true;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (extensions != null) {
            extensions.writeTo(output);
        }
    }

    private Object handle(int code, Object... args) {
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        if (op == 5) {
            return extensions == null ? 0 : extensions.computeSize();
        }
        return super.dispatch(op, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
