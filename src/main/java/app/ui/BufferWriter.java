/*
 * Encodes protocol-buffer style values (tags, varints, little-endian fixed-width integers,
 * length-prefixed bytes, strings and messages, and start/end-group pairs) directly into a
 * caller-supplied byte array between a start offset and an exclusive limit. Every public write
 * method and dispatch send a request number to the single private handleRequest. handleRequest
 * reduces that number modulo a runtime key and switches on the remainder, unpacking positional
 * arguments from the varargs array. Composite cases call back through the public methods, so a
 * field write becomes a tag write followed by a payload write. All cases advance the shared
 * position cursor, and array-index failures are rethrown as cR with the position, limit and
 * length.
 */
package app.ui;

import java.io.IOException;

/**
 * Writes encoded values into a fixed range of a byte array. A write past the
 * end of that range throws {@link cR}.
 */
public class BufferWriter extends Sizes {
    /**
     * The caller's array is stored by reference, not copied, so bytes land in it directly and
     * later caller changes to it are visible here.
     */
    public final byte[] buffer;
    public final int offset;
    /**
     * Exclusive end of the writable range, offset + length; case 37 reports limit - position as
     * the bytes still free.
     */
    public final int limit;
    /**
     * Index of the next byte to write; it starts at offset and only moves forward, except while
     * case 34 reserves and then back-fills a string length prefix.
     */
    public int position;

    public BufferWriter(byte[] buffer, int offset, int length) {
        super(null);
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // OR-ing the three values leaves the sign bit set if any of them is negative, so a single
        // comparison checks them all; for example, with buffer.length 10, offset 4 and length 8,
        // the third term is 10 - 12 = -2 and the range is rejected.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                                                             buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.offset = offset;
        this.position = offset;
        this.limit = offset + length;
    }

    /**
     * Arguments are read from data by position and cast per case, so callers must pass them in
     * exactly the order and boxed types the chosen case expects, or a ClassCastException escapes
     * through the catch below.
     */
    private Object handleRequest(int request, Object... data){
     try {
      // The key depends on XorShiftRandom.nextInt(), so which case a request number reaches is
      // decided at run time by request % DISPATCH_KEY; a remainder that matches no case goes to
      // the default branch.
      final int DISPATCH_KEY = 0xb0918c43 ^ XorShiftRandom.nextInt();
      final int code = request % DISPATCH_KEY;

      switch(code){
        case 1: // flush: nothing is held back
          break;

        case 2: {
          byte[] value = (byte[]) data[0];
          int offset = (Integer) data[1];
          int length = (Integer) data[2];

          try {
            // position moves only after the copy succeeds, so a failed copy leaves the cursor
            // where it was before the cR is thrown.
            System.arraycopy(value, offset, buffer, position, length);
            position += length;
          } catch (IndexOutOfBoundsException e) {
            throw new cR(
                String.format("Pos: %d, limit: %d, len: %d", position, limit, length), e);
          }
          break;
        }
        case 6: {
          int field = (Integer) data[0];
          long val = (Long) data[1];

          // Wire type 0 marks a varint payload.
          writeTag(field, 0);
          writeVarint64(val);
          break;
        }
        case 7: {
          int flds = (Integer) data[0];
          NKM value2 = (NKM) data[1];

          // Wire type 2 marks a length-delimited payload, so the bytes are written with their own
          // length prefix.
          writeTag(flds, 2);
          writeBytesNoTag(value2);
          break;
        }
        case 8: {
          int field8 = (Integer) data[0];
          MessageBase2 message8 = (MessageBase2) data[1];

          writeTag(field8, 2);
          writeMessageNoTag(message8);
          break;
        }
        case 9: {
          final int itDK = (Integer) data[0];
          final MessageBase2 val2 = (MessageBase2) data[1];

          final MessageParser parser0 = (MessageParser) data[2];
          writeTag(itDK, 2);

          SizedMessage member122 = (SizedMessage) val2;
          // The message's size is read back through dispatch; on -1 the parser computes it and it
          // is stored on the message, so later writes of the same message skip the computation.
          int size = (Integer) member122.dispatch(18951);
          // -1 means the size has not been computed yet.
          if (size == -1) {
            size = parser0.getSerializedSize(member122);
            member122.dispatch(31582, size);
          }
          writeVarint32(size);
          parser0.writeTo(val2, super.wrapper);
          break;
        }
        case 10: {
          final NKM val3 = (NKM) data[0];
          writeVarint32((Integer) val3.dispatch(88425));
          val3.writeTo(this);
          break;
        }
        case 11: {
          final MessageBase2 messageBase2 = (MessageBase2) data[0];
          final MessageParser parser = (MessageParser) data[1];

          final SizedMessage member12 = (SizedMessage) messageBase2;
          int memoized12 = (Integer) member12.dispatch(78953);
          // -1 means the size has not been computed yet.
          if (memoized12 == -1) {
            memoized12 = parser.getSerializedSize(member12);
            member12.dispatch(208430, memoized12);
          }
          writeVarint32(memoized12);
          parser.writeTo(messageBase2, super.wrapper);
          break;
        }
        case 13: {
          long value3 = (Long) data[0];
          // When both checks pass, bytes are stored through UnsafeBridge without the index guard;
          // otherwise the plain array branch below turns an overrun into cR.
          if ((Boolean) Sizes.invokeStatic(25357) && ((Integer) dispatch(31617)) >= 10) {
            while (true) {
              // Varint loop: each byte carries the low 7 bits, and 0x80 is set while more bits
              // remain; for example, 300 is written as 0xAC (44 | 0x80) and then 0x02.
              if ((value3 & ~0x7FL) == 0) {
                UnsafeBridge.invokeStatic(300021, buffer, (long) position++, (byte) value3);
                break;
              } else {
                UnsafeBridge.invokeStatic(300021, buffer, (long) position++, (byte) (((int) value3 & 0x7F) | 0x80));
                value3 >>>= 7;
              }
            }
          } else {
            while (true) {
              try {
                if ((value3 & ~0x7FL) == 0) {
                  buffer[position++] = (byte) value3;
                  return null;
                } else {
                  // Discard upper 32 bits.
                  buffer[position++] = (byte) (((int) value3 & 0x7F) | 0x80);
                  value3 >>>= 7;
                }
              } catch (IndexOutOfBoundsException e) {
                throw new cR(
                    String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
              }
            }
          }
          break;
        }
        case 15: {
          final int value4 = (Integer) data[0];

          // A negative int widened to long has all high bits set, so -1 takes ten 64-bit varint
          // bytes: nine continuation bytes and a final 0x01.
          if (value4 >= 0) {
            writeVarint32(value4);
          } else {
            // Must sign-extend.
            writeVarint64(value4);
          }
          break;
        }
        case 16: {
          // Little-endian order: the lowest byte is written first, with eight stores in all.
          long value5 = (Long) data[0];
          try {
            buffer[position++] = (byte) value5;
            buffer[position++] = (byte) (value5 >> 8);
            buffer[position++] = (byte) (value5 >> 16);
            buffer[position++] = (byte) (value5 >> 24);
            buffer[position++] = (byte) (value5 >> 32);
            buffer[position++] = (byte) (value5 >> 40);
            buffer[position++] = (byte) (value5 >> 48);
            buffer[position++] = (byte) (value5 >> 56);
            break;
          } catch (IndexOutOfBoundsException e) {
            throw new cR(
                String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
          }
        }
        case 17: {
          int writeRawVarint32 = (Integer) data[0];

          if ((Boolean) Sizes.invokeStatic(25357) && ((Integer) dispatch(37933)) >= 10) {
            while (true) {
              if ((writeRawVarint32 & ~0x7F) == 0) {
                UnsafeBridge.invokeStatic(300021, buffer, (long) position++, (byte) writeRawVarint32);
                break;
              } else {
                // Encode next 7 bits + terminator bit
                int bitsToWrite7 = (writeRawVarint32 & 0x7F) | 0x80;
                UnsafeBridge.invokeStatic(300021, buffer, (long) position++, ((byte) bitsToWrite7));
                writeRawVarint32 >>>= 7;
              }
            }
          } else {
            while (true) {
              try {
                if ((writeRawVarint32 & ~0x7F) == 0) {
                  buffer[position++] = (byte) writeRawVarint32;
                  return null;
                } else {
                  // Encode next 7 bits + terminator bit
                  int bitsToWrite8 = (writeRawVarint32 & 0x7F) | 0x80;
                  buffer[position++] = (byte) bitsToWrite8;
                  writeRawVarint32 >>>= 7;
                }
              } catch (IndexOutOfBoundsException e) {
                throw new cR(
                    String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
              }
            }
          }
          break;
        }
        case 21: {
          int elem10 = (Integer) data[0];

          NKM val5 = (NKM) data[1];

          // Start-group (wire type 3) and end-group (wire type 4) tags for field 1 wrap a uint32
          // in field 2 and a payload in field 3; the closing tag must follow the payload.
          writeTag(1, 3);
          writeUInt32Field(2, elem10);
          writeBytesField(3, val5);
          writeTag(1, 4);
          break;
        }
        case 22: {
          int elem11 = (Integer) data[0];
          MessageBase2 message11 = (MessageBase2) data[1];

          writeTag(1, 3);
          writeUInt32Field(2, elem11);
          writeMessageField(3, message11);
          writeTag(1, 4);
          break;
        }
        case 23: {
          int field23 = (Integer) data[0];
          String value23 = (String) data[1];

          writeTag(field23, 2);
          writeStringNoTag(value23);
          break;
        }
        case 24: {
          int elem9 = (Integer) data[0];
          boolean value8 = (Boolean) data[1];
          writeTag(elem9, 0);
          // A bool takes one byte, 0 or 1, which is its complete varint form.
          writeRawByte(value8 ? (byte) 1 : (byte) 0);
          break;
        }
        case 25: {
          final MessageBase2 val6 = (MessageBase2) data[0];

          // The size is computed before writing so the length prefix can go ahead of the message
          // body.
          final int serializedSize0 = val6.getSerializedSize();
          writeVarint32(serializedSize0);
          val6.writeTo(this);
          break;
        }
        case 26: {
          final int val7 = (Integer) data[0];

          // Little-endian 32-bit order; for example, 0x12345678 is written as 78 56 34 12.
          try {
            buffer[this.position++] = (byte) val7;
            buffer[this.position++] = (byte) (val7 >> 8);
            buffer[this.position++] = (byte) (val7 >> 16);
            buffer[this.position++] = (byte) (val7 >> 24);
          } catch (IndexOutOfBoundsException e) {
            throw new cR(
                String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
          }
          break;
        }
        case 27: {
          final byte value11 = (byte) data[0];
          try {
            this.buffer[this.position++] = value11;
            return null;
          } catch (IndexOutOfBoundsException e) {
            throw new cR(
                String.format("Pos: %d, limit: %d, len: %d", position, limit, 1), e);
          }
        }
        // A tag packs the field number above a 3-bit wire type; field 1 with wire type 2 gives (1
        // << 3) | 2 = 10.
        case 28: {
          int fieldNumber14 = (Integer) data[0];
          int wireType14 = (Integer) data[1];
          // Shift fieldNumber to left 3 bits and OR the lower bits which are wireType.
          writeVarint32((fieldNumber14 << 3) | wireType14); break;
        }
        case 29: {
          int field29 = (Integer) data[0];
          long value29 = (Long) data[1];

          // Wire type 1 marks an 8-byte fixed payload.
          writeTag(field29, 1);
          writeFixed64(value29);
          break;
        }
        case 30: {
          final int elem14 = (Integer) data[0];
          final int val14 = (Integer) data[1];
          writeTag(elem14, 0);
          writeInt32(val14);
          break;
        }
        case 31: {
          int field18 = (Integer) data[0];
          Integer val18 = (Integer) data[1];

          writeTag(field18, 0);
          writeVarint32(val18);
          break;
        }
        case 32: {
          byte[] value20 = (byte[]) data[0];
          int from0 = (Integer) data[1];
          int length0 = (Integer) data[2];

          // Raw byte arrays carry their count as a varint, followed by exactly length0 bytes taken
          // from value20 starting at from0.
          writeVarint32(length0);
          writeRawBytes(value20, from0 /* offset */, length0);
          break;
        }
        case 34: {
          String value22 = (String) data[0];
          // Saved so that both the back-filled prefix and the surrogate fallback can restart from
          // the string's first byte.
          int oldPosition = position;
          try {
            // If we write the string before prefixing its length then we should
            // be able to write the string length as a varint in the same number
            // of bytes.
            int expectedLength = (Integer) Sizes.invokeStatic(19008, (value22.length() * 3));
            int expectedLength2 = (Integer) Sizes.invokeStatic(19008, value22.length());
            // Only when the width for length * 3 equals the width for length can the prefix size
            // be fixed before encoding, because the encoded byte count lies between those two
            // bounds.
            if (expectedLength2 == expectedLength) {
              int prefixLength = expectedLength2;

              position = oldPosition + prefixLength; // move output position past the length prefix.
              int newPos = (Integer) Utf8Codec.invokeStatic(306329,
                                             value22,
                                             buffer,
                                             position,
                                             (int) dispatch(312679));

              position = oldPosition; // next, go back and write out actual length.
              // The encoder returns the position after the last byte; for example, with
              // prefixLength 1 and newPos = oldPosition + 13, actualLength is 12, which is written
              // back into the single reserved byte.
              int actualLength = newPos - position - prefixLength; // actual length of encoded string.
              writeVarint32(actualLength);
              position = newPos;
            } else {
              // Here the encoded length is computed first and written as the prefix, and the
              // string is then encoded straight after it.
              int encodedLength22 = (Integer) Utf8Codec.invokeStatic(104216, value22); // exact encoded length first
              writeVarint32(encodedLength22);
              position = (Integer) Utf8Codec.invokeStatic(306329,
                                             value22,
                                             buffer,
                                             position,
                                             (int) dispatch(255835));
            }
          } catch (InvalidSurrogateException saex) { // fall back to the slower encoder
              // Rewinding discards any partly encoded bytes, so the fallback writes the prefix and
              // the string over them from the start.
              position = oldPosition;
              writeStringFallback(value22, saex);
          } catch (IndexOutOfBoundsException e) {
              throw new cR(e);
          }

          break;
        }
        case 35: {
          int field35 = (Integer) data[0];
          int value35 = (Integer) data[1];

          // Wire type 5 marks a 4-byte fixed payload.
          writeTag(field35, 5);
          writeFixed32(value35);
          break;
        }
        case 37: // bytes left
          return limit - position;
        case 38: {
          final byte[] value6 = (byte[]) data[0];
          final int from = (Integer) data[1];
          final int len = (Integer) data[2];
          writeRawBytes(value6, from, len);
          break;
        }
        case 39: // bytes written
          // Counts bytes from the construction offset, not from index 0 of the array.
          return position - offset;
        default:
          // Request numbers this class does not handle are passed on to Sizes.
          return super.dispatch(code, data);
      }

      return null;
     } catch (Throwable thrown) {
      // Any Throwable, including a checked IOException or cR, leaves this method unwrapped.
      throw sneakyThrow(thrown);
     }
    }

    @Override
    public Object dispatch(int request, Object... data) {
      // External callers reach the same cases as the typed methods, so they must pass the same
      // argument order.
      return handleRequest(request, data);
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
      // Like each typed wrapper below, this passes a fixed request number followed by its
      // arguments in the order the matching case reads them.
      handleRequest(255826, fieldNumber, wireType);
    }

    @Override
    public final void writeInt32Field(int fieldNumber, int value) throws IOException {
      handleRequest(246354, fieldNumber, value);
    }

    @Override
    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
      handleRequest(15825, fieldNumber, value);
    }

    @Override
    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
      handleRequest(309515, fieldNumber, value);
    }

    @Override
    public final void writeFixed64Field(int fieldNumber, long value) throws IOException {
      handleRequest(208457, fieldNumber, value);
    }

    @Override
    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
      handleRequest(240014, fieldNumber, value);
    }

    @Override
    public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
      handleRequest(198978, fieldNumber, value);
    }

    @Override
    public final void writeMessageField(int fieldNumber, MessageBase2 value) throws IOException {
      handleRequest(126328, fieldNumber, value);
    }

    @Override
    public final void writeMessageSetExtension(int fieldNumber, MessageBase2 value) throws IOException {
      handleRequest(116868, fieldNumber, value);
    }

    @Override
    public final void writeMessageField(int fieldNumber, MessageBase2 value, MessageParser schema) throws IOException {
      handleRequest(236859, fieldNumber, value, schema);
    }

    @Override
    public final void writeMessageNoTag(MessageBase2 value, MessageParser schema) throws IOException {
      handleRequest(85277, value, schema);
    }

    @Override
    public final void writeMessageNoTag(MessageBase2 value) throws IOException {
      handleRequest(31605, value);
    }

    @Override
    public final void writeLazyBytes(byte[] value, int offset, int length) throws IOException {
      handleRequest(274784, value, offset, length);
    }

    @Override
    public final void writeBytesField(int fieldNumber, NKM value) throws IOException {
      handleRequest(138959, fieldNumber, value);
    }

    @Override
    public final void writeRawMessageSetExtension(int fieldNumber, NKM value) throws IOException {
      handleRequest(192659, fieldNumber, value);
    }

    @Override
    public final void writeBytesNoTag(NKM value) throws IOException {
      handleRequest(138962, value);
    }

    @Override
    public final void writeStringNoTag(String value) throws IOException {
      handleRequest(296886, value);
    }

    @Override
    public final void writeFixed64(long value) throws IOException {
      handleRequest(3174, value);
    }

    @Override
    public final void writeFixed32(int value) throws IOException {
      handleRequest(69502, value);
    }

    @Override
    public final void writeInt32(int value) throws IOException {
      handleRequest(303183, value);
    }

    @Override
    public final void writeVarint32(int value) throws IOException {
      handleRequest(138969, value);
    }

    @Override
    public final void writeVarint64(long value) throws IOException {
      handleRequest(129491, value);
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
      handleRequest(192665, value);
    }

    @Override
    public void flush() {
      handleRequest(290537);
    }

    @Override
    public final void writeStringField(int fieldNumber, String value) throws IOException {
      handleRequest(208451, fieldNumber, value);
    }

    @Override
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
      handleRequest(224220, value, offset, length);
    }

    @Override
    public final void writeByteArrayNoTag(byte[] value, int offset, int length) throws IOException {
      handleRequest(255830, value, offset, length);
    }

    // Rethrows checked exceptions from the dispatcher unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the unchecked type parameter lets a checked exception pass through without a
      // throws clause, and declaring a RuntimeException return lets callers write throw
      // sneakyThrow(...) so the compiler sees the branch end.
      throw (T) thrown;
    }
}
