package app.ui;

import java.io.IOException;

/**
 * Reads, merges and writes the unknown fields of a message. T is the type of the unknown-field
 * set, B its builder.
 */
public abstract class Serializer<T, B> {

    public abstract void writeObject(B builder, int fieldNumber, T value);

    public abstract void writeLong(B builder, int fieldNumber, long value);

    public abstract T readObject(B builder);

    public abstract void mergeObject(Object message, T fields);

    public abstract B newMessage(Object message);

    public abstract T getUnknownFields(Object message);

    public abstract T concatenate(T message, T other);

    public abstract B newInstance();

    public abstract void writeLongField(B builder, int fieldNumber, long value);

    public abstract void writeBytes(B builder, int fieldNumber, ByteString value);

    public abstract void mergeFromInput(T fields, CodedInput output) throws IOException;

    public abstract void readFrom(T fields, CodedInput output) throws IOException;

    public abstract void copyValue(Object message, B builder);

    public abstract int getIntField(T fields);

    public abstract void writeIntField(B builder, int fieldNumber, int value);

    public abstract int getTagSize(T fields);

    /** Codes that no subclass handles give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
