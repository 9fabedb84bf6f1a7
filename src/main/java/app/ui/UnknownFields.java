package app.ui;

import java.io.IOException;

/**
 * Base of the generated wire messages: each reads itself from a CodedByteReader, writes itself to
 * a CodedOutput and sizes itself. dispatch 5 gives the size of what this base writes, dispatch 6
 * the whole serialized size, which it also keeps in cachedSize.
 */
public abstract class UnknownFields {
    /** Serialized size from the last sizing; -1 until a message is sized. */
    public volatile int cachedSize = -1;

    public abstract UnknownFields mergeFrom(CodedByteReader input) throws IOException;

    /** The base writes nothing. */
    public void writeTo(CodedOutput output) throws IOException {
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                return 0;
            case 6: {
                // The subclass adds its own fields to the base's size under dispatch 5.
                int size = (Integer) dispatch(5);
                cachedSize = size;
                return size;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
