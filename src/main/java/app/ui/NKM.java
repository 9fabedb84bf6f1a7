package app.ui;

import java.io.IOException;

/**
 * Byte sequence that a message writer writes as a length-delimited field, and that ByteIterator2
 * walks through invoke (1 size, 5 byte at an index).
 */
public class NKM extends ByteSequence {

    public NKM(byte[] bytes) {
        super(bytes);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /** Writes the bytes themselves, without a length prefix. */
    public void writeTo(BufferWriter out) throws IOException {
        out.writeRawBytes(bytes, 0, bytes.length);
    }
}
