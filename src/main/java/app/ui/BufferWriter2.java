/*
 * Writes protocol-buffer style wire data (varints, little-endian fixed values, tags,
 * length-prefixed bytes, strings and messages, and message-set items) straight into a ByteBuffer's
 * memory through UnsafeBridge. The write position is kept as an absolute address, baseOffset plus
 * a buffer index, so every bound check and raw write works on addresses and converts back to an
 * index only when a ByteBuffer call needs one. Every public method passes its arguments to handle
 * with an integer selector, and handle picks a case body from a key derived from that selector;
 * keys with no case go to the superclass dispatch. Nested writes call back into these same public
 * methods, so one field write runs through handle several times. Any throwable is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferWriter2 extends Sizes {
    /**
     * Target buffer; its own position is not moved by the raw writes and only changes when a case
     * copies position back into it.
     */
    public final ByteBuffer buffer;
    /**
     * Duplicate sharing the same content but with its own position and byte order, so absolute
     * putInt/putLong calls and UTF-8 encoding can use it without disturbing the original buffer's
     * position or order.
     */
    public final ByteBuffer littleEndianBuffer;
    public final long baseOffset; // base address of buffer

    /** The start of the space used by this writer. */
    public final long startOffset;

    /** The end of the space used by this writer. */
    public final long limitOffset;

    /** Up to this position a varint of any length fits without bounds checks. */
    public final long safeLimit;

    /**
     * The position of the next byte to write.
     */
    public long position;


    public BufferWriter2(ByteBuffer buffer) {
        super(null);
        this.buffer = buffer;
        this.littleEndianBuffer = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // Obtained from UnsafeBridge for this buffer; every address below is this value plus a
        // buffer index.
        this.baseOffset = (Long) UnsafeBridge.call(252653, buffer);
        // Addresses cover only the region from the buffer's position to its limit at construction
        // time; later changes to that buffer's position or limit are not seen.
        this.startOffset = baseOffset + buffer.position();
        this.limitOffset = baseOffset + buffer.limit();
        // Ten bytes is the longest varint a 64-bit value can need (64 bits at 7 per byte rounds up
        // to 10), so from any position up to safeLimit a varint needs no per-byte check; with the
        // limit at index 100, safeLimit is index 90 and a 10-byte varint written there ends
        // exactly at 100.
        this.safeLimit = limitOffset - 10;
        this.position = startOffset;
    }

    /**
     * The key is the selector modulo (Execution.getActorId() XOR a constant); every case returns
     * null except the remaining-space case, and any exception is rethrown unwrapped.
     */
    private Object handle(int A, Object... obj) {
        try {
            int caseKey = A % (Execution.getActorId()^0xb0918c43);
            switch(caseKey) {
                case 1 : {
                    ((Buffer) buffer).position((int)(position - baseOffset));
                    break;
                }
                case 2 : {
                    byte[] value = (byte[]) obj[0];
                    int offset = (Integer) obj[1];
                    int length = (Integer) obj[2];
                    // Checks offset + length against the array as value.length - length >= offset
                    // so the sum cannot overflow int, and checks room as limitOffset - length >=
                    // position; with the limit at 100 and position at 95, length 5 fits but 6 does
                    // not.
                    if ((value != null) && (offset >= 0) && (length >= 0) && (
                      value.length - length >= offset) && (limitOffset - length >= position)) {
                        // Hands the array, source offset, destination address and length to
                        // UnsafeBridge, then moves position past the written bytes.
                        UnsafeBridge.call(50540, value, (long) offset, position, (long) length);
                        position += length;
                        break;
                    }
                    // Only a null array gets a NullPointerException; a negative offset or length,
                    // or a range past the array's end, is reported as OutOfSpaceException like a
                    // full buffer.
                    if (value == null) {
                        throw new NullPointerException("value");
                    }
                    throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position,
                      limitOffset, length));
                }
                case 6 : {
                    int fieldNumber = (Integer) obj[0];
                    long value = (Long) obj[1];
                    // Wire type 0 tag, then the value as a 64-bit varint.
                    writeTag(fieldNumber, 0);
                    writeInt64NoTag(value);
                    break;
                }
                case 7 : {
                    int fieldNumber = (Integer) obj[0];
                    ByteString value = (ByteString) obj[1];
                    // Wire type 2 tag, then the bytes through writeGroupNoTag.
                    writeTag(fieldNumber, 2);
                    writeGroupNoTag(value);
                    break;
                }
                case 8 : {
                    int fieldNumber = (Integer) obj[0];
                    MessageBase2 value = (MessageBase2) obj[1];
                    writeTag(fieldNumber, 2);
                    writeMessage(value);
                    break;
                }
                case 9 : {
                    int fieldNumber = (Integer) obj[0];
                    MessageBase2 value = (MessageBase2) obj[1];
                    MessageParser schema = (MessageParser) obj[2];
                    writeTag(fieldNumber, 2);
                    // Same tag as the message case above, but the body is written using the given
                    // schema.
                    writeMessageWithSchemaNoTag(value, schema);
                    break;
                }
                case 10 : {
                    ByteString byteString = (ByteString) obj[0];
                    // The length prefix comes from the ByteString's own dispatch; writeTo(this)
                    // then feeds the bytes back into this writer.
                    writeUInt32NoTag((Integer) byteString.dispatch(6317));
                    byteString.writeTo(this);
                    break;
                }
                case 11 : {
                    MessageBase2 message = (MessageBase2) obj[0];
                    MessageParser parser = (MessageParser) obj[1];
                    SizedMessage sizedMessage = (SizedMessage) message;
                    int size = (Integer) sizedMessage.dispatch(167377);
                    // A size of -1 marks a message whose size has not been computed; the parser
                    // computes it and it is stored back on the message so later writes reuse it.
                    if (size == -1) {
                        size = parser.serialize(sizedMessage);
                        sizedMessage.dispatch(132638, size);
                    }
                    writeUInt32NoTag(size);
                    // The body goes to the superclass's wrapper rather than directly to this
                    // writer.
                    parser.writeTo(message, super.wrapper);
                    break;
                }
                case 13 : {
                    long value = (Long) obj[0];
                    // Fast path: below safeLimit no varint can overrun, so bytes are written with
                    // no bounds checks.
                    if (position <= safeLimit) {
                        while ((value & 0xFFFFFFFFFFFFFF80L) != 0L) {
                            // Each byte holds the low 7 bits with 0x80 set while more bits remain;
                            // 300 becomes 0xAC then 0x02, and the unsigned shift lets a negative
                            // value finish after 10 bytes.
                            UnsafeBridge.call(78954, position++, (byte)((int)value & 0x7F | 0x80));
                            value >>>= 7;
                        }
                        UnsafeBridge.call(78954, position++, (byte)(int)value);
                    } else {
                        while (true) {
                            // Near the limit each byte is checked before it is written; on
                            // overflow the bytes already written stay and position has already
                            // moved past them.
                            if (position >= limitOffset) {
                                throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position,
                                  limitOffset, 1));
                            }
                            if((value & 0xFFFFFFFFFFFFFF80L) == 0L) {
                                UnsafeBridge.call(78954, position++, (byte)(int)value);
                                break;
                            } else {
                                UnsafeBridge.call(78954, position++, (byte)((int)value & 0x7F | 0x80));
                                value >>>= 7;
                            }
                        }
                    }
                    break;
                }
                case 15 : {
                    int intValue = (Integer) obj[0];
                    // Negative ints are widened to long and written as 64-bit varints, so -1 takes
                    // 10 bytes while 1 takes one.
                    if (intValue >= 0 ) writeUInt32NoTag(intValue);
                    else writeInt64NoTag(intValue);
                    break;
                }
                case 16 : {
                    long value = (Long) obj[0];
                    // Absolute put at the index for position, so the duplicate's position does not
                    // move and position is advanced here; with fewer than 8 bytes left before the
                    // limit, the ByteBuffer throws IndexOutOfBoundsException.
                    littleEndianBuffer.putLong((int) (position - baseOffset), value);
                    position += 8;
                    break;
                }
                case 17 : {
                    int value = (Integer) obj[0];
                    if (position <= safeLimit){
                        // Same scheme as the 64-bit varint but with a 32-bit mask, so at most 5
                        // bytes; an int of 1 is the single byte 0x01.
                        while ((value & 0xFFFFFF80) != 0) {
                            UnsafeBridge.call(78954, position++, (byte)(value & 0x7F | 0x80));
                            value >>>= 7;
                        }
                        UnsafeBridge.call(78954, position++, (byte)value);
                    } else {
                        while (true) {
                            if (position >= limitOffset) {
                                throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", position,
                                  limitOffset, 1));
                            }
                            if((value & 0xFFFFFF80) == 0) {
                                UnsafeBridge.call(78954, position++, (byte)value);
                                break;
                            } else {
                                UnsafeBridge.call(78954, position++, (byte)(value & 0x7F | 0x80));
                                value >>>= 7;
                            }
                        }
                    }
                    break;
                }
                case 21 : {
                    int typeId = (Integer) obj[0];
                    ByteString byteString = (ByteString) obj[1];
                    // Message-set item: a start-group tag (wire type 3) on field 1, the type id as
                    // field 2, the payload as field 3, then an end-group tag (wire type 4) on the
                    // same field 1.
                    writeTag(1, 3);
                    writeUInt32Field(2, typeId);
                    writeGroupField2(3, byteString);
                    writeTag(1, 4);
                    break;
                }
                case 22 : {
                    int typeId = (Integer) obj[0];
                    MessageBase2 m = (MessageBase2) obj[1];
                    // Same item layout as above, with a message instead of raw bytes as field 3.
                    writeTag(1, 3);
                    writeUInt32Field(2, typeId);
                    writeMessageField(3, m);
                    writeTag(1, 4);
                    break;
                }
                case 23 : {
                    int fieldNumber = (Integer) obj[0];
                    String str = (String) obj[1];
                    writeTag(fieldNumber, 2);
                    writeString(str);
                    break;
                }
                case 24 : {
                    int fieldNumber = (Integer) obj[0];
                    boolean bool = (Boolean) obj[1];
                    // After a wire type 0 tag a bool is a single raw byte, 1 or 0.
                    writeTag(fieldNumber, 0);
                    writeRawByte((byte) ( bool ? 1 : 0 ));
                    break;
                }
                case 25 : {
                    MessageBase2 message = (MessageBase2) obj[0];
                    // The length prefix is the message's serialized size, so it must match what
                    // writeTo(this) then writes.
                    writeUInt32NoTag(message.getSerializedSize());
                    message.writeTo(this);
                    break;
                }
                case 26 : {
                    int value = (Integer) obj[0];
                    // Four little-endian bytes, written with an absolute put like the eight-byte
                    // case.
                    littleEndianBuffer.putInt((int) (position - baseOffset), value);
                    position += 4;
                    break;
                }
                case 27 : {
                    byte value = (Byte) obj[0];
                    // A single byte needs just this one check.
                    if (position >= limitOffset) {
                        throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d",
                          position, limitOffset, 1));
                    }
                    UnsafeBridge.call(78954, position++, value);
                    break;
                }
                case 28 : {
                    int fieldNumber = (Integer) obj[0];
                    int wireType = (Integer) obj[1];
                    // A tag is the field number shifted left 3 bits with the wire type in the low
                    // bits; field 2 with wire type 2 gives 18, written as the one byte 0x12.
                    writeUInt32NoTag(fieldNumber << 3 | wireType);
                    break;
                }
                case 29 : {
                    int fieldNumber = (Integer) obj[0];
                    long value = (Long) obj[1];
                    // Wire type 1 tag, then eight little-endian bytes.
                    writeTag(fieldNumber, 1);
                    writeFixed64NoTag(value);
                    break;
                }
                case 30 : {
                    int fieldNumber = (Integer) obj[0];
                    int value = (Integer) obj[1];
                    writeTag(fieldNumber, 0);
                    writeInt32NoTag(value);
                    break;
                }
                case 32 : {
                    byte[] value = (byte[]) obj[0];
                    int offset = (Integer) obj[1];
                    int length = (Integer) obj[2];
                    // Length varint first, then the array range through write, which does its own
                    // checks.
                    writeUInt32NoTag(length);
                    write(value, offset, length);
                    break;
                }
                case 31 : {
                    int fieldNumber = (Integer) obj[0];
                    int value = (Integer) obj[1];
                    writeTag(fieldNumber, 0);
                    writeUInt32NoTag(value);
                    break;
                }
                case 34 : {
                    String str1 = (String) obj[0];
                    // startPos is kept so a failed encoding can rewind over any prefix or text
                    // already written.
                    long startPos = position;
                    try {
                        // Optimize for the case where we know this length results in a constant varint length
                        int maxLengthVarIntSize = (Integer) Sizes.compute(19008, str1.length() * 3);
                        int minLengthVarIntSize = (Integer) Sizes.compute(19008, str1.length());
                        // When both computed sizes match, that many bytes are reserved for the
                        // prefix before the string is encoded.
                        if (minLengthVarIntSize == maxLengthVarIntSize) {
                            int oldPosition = (int) (position - baseOffset);
                            int newPosition = oldPosition + minLengthVarIntSize;
                            ((Buffer) littleEndianBuffer).position(newPosition);
                            Utf8Codec.invoke(303172, str1, littleEndianBuffer);
                            // The encoded length is read off how far the duplicate's position
                            // moved; the prefix is then written into the gap at position, and
                            // position jumps over the text.
                            int length = littleEndianBuffer.position() - newPosition;
                            writeUInt32NoTag( length );
                            position += length;
                        } else {
                            // Otherwise the UTF-8 length is computed first so the prefix can be
                            // written before the text.
                            int encodedLength = (Integer) Utf8Codec.invoke(104216, str1);
                            writeUInt32NoTag(encodedLength);
                            handle(186417, position);
                            Utf8Codec.invoke(303172, str1, littleEndianBuffer);
                            // Position moves by the precomputed length rather than by reading the
                            // duplicate's position back.
                            position += encodedLength;
                        }
                    } catch ( InvalidSurrogateException surrogateException ) {
                        // The partial write is dropped by rewinding to startPos, and
                        // writeStringFallback gets the string together with the exception.
                        position = startPos;
                        handle(186417, position);
                        writeStringFallback(str1, surrogateException);
                    } catch (IllegalArgumentException e) {
                        throw new OutOfSpaceException(e);
                    } catch (IndexOutOfBoundsException e) {
                        throw new OutOfSpaceException(e);
                    }
                    break;
                }
                case 35 : {
                    int fieldNumber = (Integer) obj[0];
                    int value = (Integer) obj[1];
                    // Wire type 5 tag, then four little-endian bytes.
                    writeTag(fieldNumber, 5);
                    writeFixed32NoTag(value);
                    break;
                }
                case 37 : {
                    // Bytes left before the limit; the only case that returns a value.
                    return (int) (limitOffset -position);
                }
                case 38 : { // writeByteArray
                    write((byte[]) obj[0], (Integer) obj[1], (Integer) obj[2]);
                    break;
                }
                case 95 : {
                    long value = (Long) obj[0];
                    ((Buffer) littleEndianBuffer).position((int)(value - baseOffset));
                    break;
                }
                default:
                    // Keys with no case here are handled by the superclass dispatch.
                    return super.dispatch(caseKey, obj);
            }
            return null;
        } catch (Throwable thrown) {
            // The original throwable, checked or not, reaches the caller unwrapped even though
            // handle declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Write a String to the stream, encoded as UTF-8.
     *
     * @param value The value to write.
     */
    @Override
    public final void writeString(final String value) throws IOException {
        handle(34, value);
    }

    /**
     * Writes the bytes as a message-set item under the given type id.
     */
    @Override public final void writeGroupField(final int fieldNumber, final ByteString
      value) throws IOException {
        handle(3179, fieldNumber, value);
    }

    /**
     * Writes the bytes as a length-delimited field.
     *
     * @param fieldNumber The field number.
     * @param value The value to write.
     */
    @Override
    public final void writeGroupField2(final int fieldNumber, final ByteString
      value) throws IOException {
        handle(287385, fieldNumber, value);
    }

    /**
     * Writes the message length-prefixed, without a tag.
     *
     * @param value The value to write.
     */
    @Override public final void writeMessage(final MessageBase2 value)
      throws IOException {
        handle(25, value);
    }



    /**
     * Writes the message as a message-set item under the given type id.
     */
    @Override
    public final void writeLazyMessage(final int fieldNumber, final MessageBase2 value)
      throws IOException {
        handle(277926, fieldNumber, value);
    }

    /**
     * Passes the array range to handle; nothing is checked before that call.
     */
    @Override public final void writeByteArray(final byte[] array, int offset,
      int length) throws IOException {
        handle(38, array, offset, length);
    }

    /**
     * Writes the length followed by the bytes.
     */
    @Override public final void writeRawBytes(final byte[] value, int offset,
      int length) throws IOException {
        handle(31612, value, offset, length);
    }

    /**
     * Write a {@code int32} field to the stream.
     *
     * @param fieldNumber The field number.
     * @param value The value to write.
     */
    @Override public final void writeInt32Field(final int fieldNumber, final int value)
      throws IOException {
        handle(205300, fieldNumber, value);
    }

    /**
     * Write a {@code fixed32} field to the stream.
     *
     * @param fieldNumber The field number.
     * @param value The value to write.
     */
    @Override public final void writeFixed32Field(final int fieldNumber, final int
      value) throws IOException {
        handle(31615, fieldNumber, value);
    }

    /**
     * Write a {@code uint32} field to the stream.
     *
     * @param fieldNumber The field number.
     * @param value The value to write.
     */
    @Override public final void writeUInt32Field(final int fieldNumber, final int
      value) throws IOException {
        handle(123193, fieldNumber, value);
    }

    @Override public final void writeInt64Field(final int fieldNumber, final long
      value) throws IOException {
        handle(110559, fieldNumber, value);
    }

    @Override
    public final void writeUInt64Field(final int fieldNumber, final long value)
      throws IOException {
        handle(183170, fieldNumber, value);
    }

    /**
     * Writes the value as eight little-endian bytes.
     *
     * @param value The value to write.
     */
    @Override
    public final void writeFixed64NoTag(final long value) throws IOException {
        handle(224234, value);
    }

    /**
     * Writes the message length-prefixed, without a tag, using the given schema.
     *
     * @param value The value to write.
     */
    @Override
    public final void writeMessageWithSchemaNoTag(MessageBase2 value, MessageParser schema) throws
      IOException {
        handle(252651, value, schema);
    }

    @Override
    public final void writeMessageWithSchema(int number,  MessageBase2 value, MessageParser schema) throws
      IOException {
        handle(18957, number, value, schema);
    }

    @Override public final void writeTag(final int fieldNumber, final int wireType)
      throws IOException {
        handle(192666, fieldNumber, wireType);
    }

    @Override public final void writeInt32NoTag(final int value) throws IOException {
        handle(300025, value);
    }

    @Override public final void writeUInt32NoTag(final int value) throws IOException {
        handle(265289, value);
    }

    @Override public final void writeFixed32NoTag(final int value) throws IOException {
        handle(164242, value);
    }

    @Override public final void writeInt64NoTag(final long value) throws IOException {
        handle(249495, value);
    }

    @Override public final void writeRawByte(final byte value) throws IOException {
        handle(246351, value);
    }


    @Override public final void checkNoSpace() {
        handle(151585);
    }

    @Override public final void write(final byte[] value, int offset,
      int length) throws IOException {
        handle(123164, value, offset, length);
    }

    @Override public final void writeMessageField(final int fieldNumber, final MessageBase2 value)
      throws IOException {
        handle(22114, fieldNumber, value);
    }

    @Override public final void writeGroupNoTag(final ByteString value) throws IOException {
        handle(287388, value);
    }

    @Override public final void writeBoolField(final int fieldNumber, final boolean value)
      throws IOException {
        handle(142134, fieldNumber, value);
    }

    @Override public final void writeStringField(final int fieldNumber, final String value)
      throws IOException {
        handle(303191, fieldNumber, value);
    }

    /**
     * Public entry to handle, so callers outside this class can reach the same cases with a
     * selector and arguments.
     */
    @Override
    public Object dispatch(int A, Object... obj) {
        return handle(A, obj);
    }

    /**
     * The cast to T is erased, so the compiler treats any throwable as unchecked; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) even though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
