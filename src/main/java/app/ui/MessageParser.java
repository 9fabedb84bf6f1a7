package app.ui;

import java.io.IOException;

/**
 * The schema of one message type: computes a message's encoded size and writes its fields.
 */
public interface MessageParser<T> {

    int getSerializedSize(T message);

    /** The same size as {@link #getSerializedSize}. */
    default int serialize(T message) {
        return getSerializedSize(message);
    }

    void writeTo(T message, Object writer) throws IOException;
}
