package app.ui;

import java.io.IOException;
import java.util.Arrays;

/**
 * The fields of a message that its type does not declare, kept by tag in the order read: a Long
 * for a varint or fixed64, an Integer for a fixed32, a ByteString for a length-delimited field and
 * a MessageWriter for a group. invokeStatic: 13 the shared empty set (immutable), 14 a new mutable
 * set, 11 a new mutable set holding the fields of two sets. dispatch: 2 stores a field (tag,
 * value), 4 prints the fields (StringBuilder, indent), 5 makes the set immutable, 6 its encoded
 * size, 7 its encoded size as a message set.
 */
public final class MessageWriter {
    private static final MessageWriter DEFAULT_INSTANCE = new MessageWriter(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    /** -1 until the size is computed. */
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    private MessageWriter(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 11: {
                MessageWriter first = (MessageWriter) args[0];
                MessageWriter second = (MessageWriter) args[1];
                int count = first.count + second.count;
                int[] tags = Arrays.copyOf(first.tags, count);
                System.arraycopy(second.tags, 0, tags, first.count, second.count);
                Object[] objects = Arrays.copyOf(first.objects, count);
                System.arraycopy(second.objects, 0, objects, first.count, second.count);
                return new MessageWriter(count, tags, objects, true);
            }
            case 13:
                return DEFAULT_INSTANCE;
            case 14:
                return new MessageWriter(0, new int[8], new Object[8], true);
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                if (!isMutable) {
                    throw new UnsupportedOperationException();
                }
                if (count == tags.length) {
                    int length = count < 4 ? 8 : count + (count >> 1);
                    tags = Arrays.copyOf(tags, length);
                    objects = Arrays.copyOf(objects, length);
                }
                tags[count] = (Integer) args[0];
                objects[count] = args[1];
                count++;
                memoizedSerializedSize = -1;
                return null;
            }
            case 4: {
                StringBuilder buffer = (StringBuilder) args[0];
                int indent = (Integer) args[1];
                for (int i = 0; i < count; i++) {
                    TextFormatPrinter.dispatch(126323, buffer, indent, String.valueOf(tags[i] >>> 3), objects[i]);
                }
                return null;
            }
            case 5:
                isMutable = false;
                return null;
            case 6:
                return serializedSize();
            case 7: {
                int size = 0;
                for (int i = 0; i < count; i++) {
                    // Start and end group tags of field 1, the type id in field 2, the bytes in field 3.
                    int length = (Integer) ((ByteString) objects[i]).dispatch(6317);
                    size += 2 * varintSize(1 << 3) + varintSize(2 << 3) + varintSize(tags[i] >>> 3)
                            + varintSize(3 << 3) + varintSize(length) + length;
                }
                return size;
            }
        }
        return null;
    }

    private int serializedSize() {
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            int tagSize = varintSize(fieldNumber << 3);
            switch (tag & 7) {
                case 0:
                    size += tagSize + varintSize((Long) objects[i]);
                    break;
                case 1:
                    size += tagSize + 8;
                    break;
                case 2: {
                    int length = (Integer) ((ByteString) objects[i]).dispatch(6317);
                    size += tagSize + varintSize(length) + length;
                    break;
                }
                case 3:
                    size += 2 * tagSize + ((MessageWriter) objects[i]).serializedSize();
                    break;
                case 5:
                    size += tagSize + 4;
                    break;
                default:
                    throw new IllegalStateException(new InvalidBufferException("Protocol message tag had invalid wire type."));
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    /** Bytes that value takes as a varint: seven bits a byte. */
    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Writes every field as it was read. */
    public void readFrom(CodedInput output) throws IOException {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    output.writeInt64(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    output.writeFixed64(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    output.writeBytes(fieldNumber, (ByteString) objects[i]);
                    break;
                case 3:
                    output.writeStartGroup(fieldNumber);
                    ((MessageWriter) objects[i]).readFrom(output);
                    output.writeEndGroup(fieldNumber);
                    break;
                case 5:
                    output.writeFixed32(fieldNumber, (Integer) objects[i]);
                    break;
                default:
                    throw new InvalidBufferException("Protocol message tag had invalid wire type.");
            }
        }
    }

    /** Writes every field as a message-set item under its field number. */
    public void mergeFrom(CodedInput output) throws IOException {
        for (int i = 0; i < count; i++) {
            output.writeMessageSetItem(tags[i] >>> 3, objects[i]);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageWriter)) {
            return false;
        }
        MessageWriter that = (MessageWriter) other;
        return count == that.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, count))
                && Arrays.deepEquals(Arrays.copyOf(objects, count), Arrays.copyOf(that.objects, count));
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + count;
        result = 31 * result + Arrays.hashCode(Arrays.copyOf(tags, count));
        result = 31 * result + Arrays.deepHashCode(Arrays.copyOf(objects, count));
        return result;
    }
}
