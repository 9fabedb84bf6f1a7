package app.ui;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Writes wire-format fields into a fixed region of a byte array. The static dispatch sizes
 * fields before they are written (18 message, 19 tag, 22 raw varint, 25 string, 26 int64, 29
 * int32, each with its tag where a field number is given) and 30 makes a writer over
 * (array, offset, length); dispatch 14 checks that the region was filled exactly.
 */
public final class CodedOutput {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 18: {
                int size = (Integer) ((UnknownFields) args[1]).dispatch(6);
                return computeTagSize((Integer) args[0]) + computeRawVarint32Size(size) + size;
            }
            case 19:
                return computeTagSize((Integer) args[0]);
            case 22:
                return computeRawVarint64Size((Long) args[0]);
            case 25: {
                int length = ((String) args[1]).getBytes(UTF8).length;
                return computeTagSize((Integer) args[0]) + computeRawVarint32Size(length) + length;
            }
            case 26:
                return computeTagSize((Integer) args[0]) + computeRawVarint64Size((Long) args[1]);
            case 29: {
                int value = (Integer) args[1];
                // Negative int32 values are sign-extended to ten varint bytes.
                return computeTagSize((Integer) args[0]) + (value >= 0 ? computeRawVarint32Size(value) : 10);
            }
            case 30:
                return new CodedOutput((byte[]) args[0], (Integer) args[1], (Integer) args[2]);
        }
        return null;
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object computeSize(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object newInstance(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 14:
                if (limit != position) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                return null;
        }
        return null;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeRawVarint32Size(int value) {
        return computeRawVarint64Size(value & 0xFFFFFFFFL);
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawByte(value ? 1 : 0);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        writeTag(fieldNumber, 5);
        writeRawLittleEndian(Float.floatToIntBits(value) & 0xFFFFFFFFL, 4);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        writeTag(fieldNumber, 1);
        writeRawLittleEndian(Double.doubleToLongBits(value), 8);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, 2);
        byte[] bytes = value.getBytes(UTF8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeMessage(int fieldNumber, UnknownFields message) throws IOException {
        writeTag(fieldNumber, 2);
        writeRawVarint32((Integer) message.dispatch(6));
        message.writeTo(this);
    }

    public void writeRawVarint32(int value) throws IOException {
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawBytes(byte[] bytes) throws IOException {
        if (limit - position < bytes.length) {
            throw new IOException("CodedOutput was writing to a flat byte array and ran out of space.");
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    private void writeRawLittleEndian(long value, int width) throws IOException {
        for (int i = 0; i < width; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    private void writeRawByte(int value) throws IOException {
        if (position == limit) {
            throw new IOException("CodedOutput was writing to a flat byte array and ran out of space.");
        }
        buffer[position++] = (byte) value;
    }
}
