package app.ui;

import java.io.IOException;

/**
 * A message of the generated lite runtime, as readers and writers see it.
 */
public interface MessageBase2 extends Initializable {
    /** Bytes that writeTo writes. */
    int getSerializedSize();

    /** Writes the message's fields, without a length prefix. */
    void writeTo(Sizes output) throws IOException;

    /** The same size as {@link #getSerializedSize}. */
    default int getSize() {
        return getSerializedSize();
    }

    /** The same message as {@link #getMessageInfo}: the default instance of this type. */
    default MessageBase2 defaultInstance() {
        return getMessageInfo();
    }

    /** The same codes as {@link #dispatch}. */
    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
