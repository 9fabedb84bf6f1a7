package app.ui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Base of the protobuf wire-format writers. The two writers name the same operations differently
 * (BufferWriter over a byte array, BufferWriter2 over a ByteBuffer); each write here passes its
 * case number to dispatch, so a name that a writer does not override runs that writer's case for
 * the same operation. Static codes: 60 the varint size of an int, 93 whether unsafe array writes
 * are available.
 */
public abstract class Sizes {
    /** What a message schema writes its fields through: the writer itself unless one is given. */
    public final Object wrapper;

    protected Sizes(Object wrapper) {
        this.wrapper = wrapper == null ? this : wrapper;
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 60: {
                // Seven bits per byte: 1 byte below 2^7, 2 below 2^14, ... and 5 for a negative int.
                int value = (Integer) args[0];
                if ((value & (~0 << 7)) == 0) return 1;
                if ((value & (~0 << 14)) == 0) return 2;
                if ((value & (~0 << 21)) == 0) return 3;
                if ((value & (~0 << 28)) == 0) return 4;
                return 5;
            }
            case 93:
                return UnsafeBridge.UNSAFE != null && UnsafeBridge.BYTE_ARRAY_BASE_OFFSET >= 0;
            default:
                return null;
        }
    }

    public static Object compute(int code, Object... args) {
        return invokeStatic(code, args);
    }

    /** Codes that no writer handles give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }

    /**
     * Writes a string that holds an unpaired surrogate: the JDK's encoder puts '?' in its place,
     * and the bytes go out length-prefixed.
     */
    public final void writeStringFallback(String value, InvalidSurrogateException cause) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        dispatch(32, bytes, 0, bytes.length);
    }

    public void flush() throws IOException { dispatch(1); }
    public void checkNoSpace() { dispatch(1); }

    public void writeRawBytes(byte[] value, int offset, int length) throws IOException { dispatch(2, value, offset, length); }
    public void write(byte[] value, int offset, int length) throws IOException { dispatch(2, value, offset, length); }

    public void writeUInt64Field(int fieldNumber, long value) throws IOException { dispatch(6, fieldNumber, value); }

    public void writeBytesField(int fieldNumber, NKM value) throws IOException { dispatch(7, fieldNumber, value); }
    public void writeGroupField2(int fieldNumber, ByteString value) throws IOException { dispatch(7, fieldNumber, value); }

    public void writeMessageField(int fieldNumber, MessageBase2 value) throws IOException { dispatch(8, fieldNumber, value); }

    public void writeMessageField(int fieldNumber, MessageBase2 value, MessageParser schema) throws IOException { dispatch(9, fieldNumber, value, schema); }
    public void writeMessageWithSchema(int fieldNumber, MessageBase2 value, MessageParser schema) throws IOException { dispatch(9, fieldNumber, value, schema); }

    public void writeBytesNoTag(NKM value) throws IOException { dispatch(10, value); }
    public void writeGroupNoTag(ByteString value) throws IOException { dispatch(10, value); }

    public void writeMessageNoTag(MessageBase2 value, MessageParser schema) throws IOException { dispatch(11, value, schema); }
    public void writeMessageWithSchemaNoTag(MessageBase2 value, MessageParser schema) throws IOException { dispatch(11, value, schema); }

    public void writeVarint64(long value) throws IOException { dispatch(13, value); }
    public void writeInt64NoTag(long value) throws IOException { dispatch(13, value); }

    public void writeInt32(int value) throws IOException { dispatch(15, value); }
    public void writeInt32NoTag(int value) throws IOException { dispatch(15, value); }

    public void writeFixed64(long value) throws IOException { dispatch(16, value); }
    public void writeFixed64NoTag(long value) throws IOException { dispatch(16, value); }

    public void writeVarint32(int value) throws IOException { dispatch(17, value); }
    public void writeUInt32NoTag(int value) throws IOException { dispatch(17, value); }

    public void writeRawMessageSetExtension(int fieldNumber, NKM value) throws IOException { dispatch(21, fieldNumber, value); }
    public void writeGroupField(int fieldNumber, ByteString value) throws IOException { dispatch(21, fieldNumber, value); }

    public void writeMessageSetExtension(int fieldNumber, MessageBase2 value) throws IOException { dispatch(22, fieldNumber, value); }
    public void writeLazyMessage(int fieldNumber, MessageBase2 value) throws IOException { dispatch(22, fieldNumber, value); }

    public void writeStringField(int fieldNumber, String value) throws IOException { dispatch(23, fieldNumber, value); }

    public void writeBoolField(int fieldNumber, boolean value) throws IOException { dispatch(24, fieldNumber, value); }

    public void writeMessageNoTag(MessageBase2 value) throws IOException { dispatch(25, value); }
    public void writeMessage(MessageBase2 value) throws IOException { dispatch(25, value); }

    public void writeFixed32(int value) throws IOException { dispatch(26, value); }
    public void writeFixed32NoTag(int value) throws IOException { dispatch(26, value); }

    public void writeRawByte(byte value) throws IOException { dispatch(27, value); }

    public void writeTag(int fieldNumber, int wireType) throws IOException { dispatch(28, fieldNumber, wireType); }

    public void writeFixed64Field(int fieldNumber, long value) throws IOException { dispatch(29, fieldNumber, value); }
    public void writeInt64Field(int fieldNumber, long value) throws IOException { dispatch(29, fieldNumber, value); }

    public void writeInt32Field(int fieldNumber, int value) throws IOException { dispatch(30, fieldNumber, value); }

    public void writeUInt32Field(int fieldNumber, int value) throws IOException { dispatch(31, fieldNumber, value); }

    public void writeByteArrayNoTag(byte[] value, int offset, int length) throws IOException { dispatch(32, value, offset, length); }

    public void writeStringNoTag(String value) throws IOException { dispatch(34, value); }
    public void writeString(String value) throws IOException { dispatch(34, value); }

    public void writeFixed32Field(int fieldNumber, int value) throws IOException { dispatch(35, fieldNumber, value); }

    public void writeLazyBytes(byte[] value, int offset, int length) throws IOException { dispatch(38, value, offset, length); }
    public void writeByteArray(byte[] value, int offset, int length) throws IOException { dispatch(38, value, offset, length); }
}
