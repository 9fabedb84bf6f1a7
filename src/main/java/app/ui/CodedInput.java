package app.ui;

import java.io.IOException;

/**
 * Where a message's fields are written to, one whole field (tag and value) per call.
 */
public interface CodedInput {
    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeBytes(int fieldNumber, ByteString value) throws IOException;

    void writeStartGroup(int fieldNumber) throws IOException;

    void writeEndGroup(int fieldNumber) throws IOException;

    /** Writes value as a message-set item: a group holding the type id and the message bytes. */
    void writeMessageSetItem(int fieldNumber, Object value) throws IOException;
}
