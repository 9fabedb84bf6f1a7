/*
 * Reads protocol-buffer wire-format values (varints, fixed-width little-endian numbers, ZigZag
 * integers, strings, bytes, nested messages and skipped fields) straight from a slice of one byte
 * array. Each public reader forwards an integer code to dispatch35, which turns it into an
 * operation number and runs the matching case. All cases share the cursor state: bufferPos moves
 * forward, bufferEnd may be pulled in by a size limit, and lastTag records the most recent tag. A
 * nested message pushes a limit, parses, requires lastTag to be 0 and then passes the old limit
 * back through invoke.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoReader extends CodedInputReader {

    /**
     * Backing array that every case reads by index; bufferPos and bufferEnd are positions in it,
     * not offsets from the slice start.
     */
    public final byte[] buffer3;
    public final boolean strictMode;

    /**
     * Position given at construction; the consumed-byte count and the size limit are measured from
     * here.
     */
    public int startPos;
    /**
     * Index of the next unread byte in buffer3; every successful read moves it forward.
     */
    public int bufferPos;
    /**
     * Bytes of the slice that the current size limit hides past bufferEnd; case 35 adds them back
     * before it recomputes the limit.
     */
    public int pendingSkip;
    /**
     * Size limit counted from startPos; Integer.MAX_VALUE means no limit is in force.
     */
    public int sizeLimit2 = Integer.MAX_VALUE;
    /**
     * Exclusive end of the readable bytes, which may be pulled in below pos + len while a limit is
     * active.
     */
    public int bufferEnd;

    // The last tag we read. 0 indicates we've read to the end of the stream (or haven't read
    // anything yet).
    public int lastTag;

    /**
     * Example: pos 5 and len 10 give bufferPos = startPos = 5 and bufferEnd = 15, so ten bytes can
     * be read before the end checks fire.
     */
    public ProtoReader(byte[] bytes, int pos, int len, boolean isStrict) {
        super(null);
        buffer3 = bytes;
        bufferEnd = pos + len;
        bufferPos = pos;
        startPos = bufferPos;
        strictMode = isStrict;
    }

    /**
     * The AccessTag argument is ignored; construction is the same as with the four-argument form.
     */
    public ProtoReader(byte[] bytes, int pos, int len, boolean isStrict, AccessTag tag) {
        this(bytes, pos, len, isStrict);
    }

    /**
     * Every overriding reader below passes its own fixed code to dispatch35 and casts the Object
     * it gets back, so the case that runs must return a boxed value of the matching type.
     */
    @Override
    public final int readSFixed32() throws IOException {
        return (Integer) dispatch35(120026);
    }

    @Override
    public final int pushLimit(int byteLimit) throws InvalidBufferException {
        return (Integer) dispatch35(97906, byteLimit);
    }

    @Override
    public final boolean isAtEnd() throws IOException {
        return (boolean)dispatch35(47397);
    }

    @Override
    public final int readTag() throws IOException {
        return (int)dispatch35(91593);
    }

    @Override
    public final void checkLastTagWas(final int value) throws InvalidBufferException {
        dispatch35(110535, value);
    }

    @Override
    public final boolean skipField(final int tag) throws IOException {
        return (boolean) dispatch35(88430, tag);
    }

    @Override
    public final double readDouble() throws IOException {
        return (double) dispatch35(246325);
    }

    @Override
    public final float readFloat() throws IOException {
        return (float) dispatch35(110532);
    }

    @Override
    public final long readUInt64() throws IOException {
        return (long) dispatch35(72647);
    }

    @Override
    public final long readInt64() throws IOException {
        return (long) dispatch35(31592);
    }

    @Override
    public final int readInt32() throws IOException {
        return (int) dispatch35(186336);
    }

    @Override
    public final long readFixed64() throws IOException {
        return (long)dispatch35(211601);
    }

    @Override
    public final int readFixed32() throws IOException {
        return (int)dispatch35(205286);
    }

    @Override
    public final boolean readBool() throws IOException {
        return (boolean) dispatch35(198971);
    }

    @Override
    public final String readString() throws IOException {
        return (String)dispatch35(243169);
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        return (String)dispatch35(271606);
    }

    /**
     * The nested message comes back through an unchecked cast to T, so a parser that yields
     * another message type fails only where the caller uses the result.
     */
    @Override
    public final <T extends MessageBase2> T readMessage(
            final MessageInterface<T> parser, final ExtensionRegistry extensionRegistry)
            throws IOException {
        return (T) dispatch35(9478, parser, extensionRegistry);
    }

    @Override
    public final ByteString readBytes() throws IOException {
        return (ByteString) dispatch35(176867);
    }

    @Override
    public final int readUInt32() throws IOException {
        return (int) dispatch35(312663);
    }

    @Override
    public final int readEnum() throws IOException {
        return (int) dispatch35(240028);
    }

    @Override
    public final long readSInt64() throws IOException {
        return (long) dispatch35(262139);
    }

    @Override
    public final int readSInt32() throws IOException {
        return (int) dispatch35(63184);
    }

    @Override
    public final long readSFixed64() throws IOException {
        return (long) dispatch35(271611);
    }

    @Override
    public final long readRawVarint64SlowPath() throws IOException {
        return (long) dispatch35(107398);
    }

    @Override
    public final int getTotalBytesRead() {
        return (int) dispatch35(28);
    }

    /**
     * The old limit travels as A[0]; the matching case stores it and returns nothing.
     */
    @Override
    public final void popLimit(int oldLimit) {
        dispatch35(9, oldLimit);
    }

    public final int readRawVarint32() throws IOException {
        return (int)dispatch35(50559);
    }

    private final long readRawVarint64() throws IOException {
        return (long) dispatch35(82140);
    }

    private final int readRawLittleEndian32() throws IOException {
        return (int) dispatch35(258989);
    }

    private final long readRawLittleEndian642() throws IOException {
        return (long)dispatch35(154776);
    }

    private final byte readRawByte() throws IOException {
        return (Byte)dispatch35(262150);
    }

    @Override
    public final void skipRawBytes(int size) throws IOException {
        dispatch35(312652, size);
    }

    /**
     * Runs the operation for code a, using A for any arguments. Any Throwable, checked ones
     * included, is rethrown unchanged through rethrow, and codes with no case here go to
     * super.invoke.
     */
    final private Object dispatch35(int a, Object... A) {
        try {
         // The operation number is the remainder of a divided by a value mixed from a constant and
         // XorShiftRandom.nextInt(). Java's % takes its sign from a, and a zero divisor would
         // throw ArithmeticException, which the catch rethrows.
         final int op = a % (0xb0918c43 ^ XorShiftRandom.nextInt());
         switch (op) {
         // Recomputes bufferEnd from the limit. Example: startPos 0, bufferEnd 100, pendingSkip 0,
         // sizeLimit2 30 gives bufferSize 100, so pendingSkip becomes 70 and bufferEnd 30. Setting
         // the limit back to MAX_VALUE later restores bufferEnd to 100 and pendingSkip to 0.
         case 35:
             bufferEnd += pendingSkip;
             final int bufferSize = bufferEnd - startPos;
             if (bufferSize > sizeLimit2) {
                 // Limit is in current buffer.
                 pendingSkip = bufferSize - sizeLimit2;
                 bufferEnd -= pendingSkip;
             } else {
                 pendingSkip = 0;
             }
             return null;
         // Installs A[0] as the limit without checks, then calls the dispatcher with the same code
         // case 8 uses after it changes the limit.
         case 9: {
             sizeLimit2 = (Integer) A[0];
             dispatch35(110565);
             return null;
         }
         // Bytes consumed since construction; startPos 5 and bufferPos 12 give 7.
         case 28: {
             return bufferPos - startPos;
         }
         // Narrows the limit. A negative length fails first; the length is then added to an
         // Integer from another dispatcher call, and a sum that overflows negative or exceeds the
         // current limit is rejected, so a pushed limit can only shrink. The previous limit is
         // returned so it can be handed back later, as case 4 does.
         case 8: {
             int byteLimit = (Integer) A[0];
             if (byteLimit < 0) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(274751);
             }
             byteLimit += (Integer)dispatch35(164244);
             final int oldLimit = sizeLimit2;
             if (byteLimit < 0 || byteLimit > oldLimit) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(195800);
             }
             sizeLimit2 = byteLimit;
             dispatch35(110565);
             return oldLimit;
         }
         // Reads the next tag, or returns 0 and sets lastTag to 0 at the end of the readable
         // bytes. The field number is tag >>> 3, so byte 0x08 is field 1 with wire type 0, while
         // 0x05 is field 0 and throws.
         case 11: {
             if (isAtEnd()) {
                 lastTag = 0;
                 return 0;
             }
             lastTag = readRawVarint32();
             if (lastTag >>> 3 == 0) {
                 // If we actually read zero (or any tag number corresponding to field
                 // number zero), that's not a valid tag.
                 throw new InvalidBufferException(
                         "Protocol message contained an invalid tag (zero).");
             }
             return lastTag;
         }
         // Fails unless the most recent tag equals A[0]; on success it falls out of the switch and
         // returns null.
         case 5: {
             int value = (Integer) A[0];
             if (lastTag != value) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(138959);
             }
         } break;
         // Skips one field whose tag is A[0] and returns true, or returns false for an end-group
         // tag so the group loop in case 3 can stop.
         case 6: {
             int tag = (Integer) A[0];
             // The low three bits of a tag hold the wire type.
             switch (tag & 7) {
                 // A varint is at most 10 bytes, and a byte that is non-negative as a signed Java
                 // byte has no continuation bit. For 0x96 0x01, the first byte is negative and the
                 // second positive, so two bytes are consumed.
                 case 0: {
                     // With at least 10 bytes left, the loop indexes buffer3 directly without
                     // bounds checks; otherwise readRawByte checks each byte against bufferEnd.
                     if (bufferEnd - bufferPos >= 10) {
                         // Fast path:  We have enough bytes left in the buffer to guarantee that
                         // this varint is not truncated.
                         for (int i = 0; i < 10; i++) {
                             if (buffer3[bufferPos++] >= 0) {
                                 return true;
                             }
                         }
                         throw (InvalidBufferException) InvalidBufferException.dispatch(148432);
                     } else {
                         // Slow path:  This may require multiple reads.
                         for (int i = 0; i < 10; i++) {
                             if (readRawByte() >= 0) {
                                 return true;
                             }
                         }
                         throw (InvalidBufferException) InvalidBufferException.dispatch(148432);
                     }
                 }
                 case 1:
                     skipRawBytes(8);
                     return true;
                 case 2:
                     skipRawBytes(readRawVarint32());
                     return true;
                 // Skips nested fields until readTag returns 0 or a nested skip reports an end
                 // group, then requires the matching end tag. Tag 0x0B (field 1, type 3) must end
                 // with 0x0C, since tag >>> 3 << 3 | 4 keeps the field number and sets wire type
                 // 4.
                 case 3:
                     // Skip the group.
                     for (; ; ) {
                         final int endtag = readTag();
                         if (endtag == 0) {
                             break;
                         }
                         if (!skipField(endtag)) {
                             break;
                         }
                     }
                     checkLastTagWas(tag >>> 3 << 3 | 4);
                     return true;
                 case 4:
                     return false;
                 case 5:
                     skipRawBytes(4);
                     return true;
                 // Wire types 6 and 7 are not defined and are rejected.
                 default:
                     throw (InvalidWireTypeException) InvalidBufferException.dispatch(53694);
             }
         }
         // Builds a 64-bit value seven bits at a time, least significant group first. Bytes 0xAC
         // 0x02 give 0x2C | 2 << 7 = 300. The loop allows ten bytes (shifts 0 to 63) and throws if
         // the tenth still has its continuation bit set.
         case 26: {
             long result = 0;
             for (int shift = 0; shift < 64; shift += 7) {
                 final byte b = readRawByte();
                 result |= (long) (b & 0x7F) << shift;
                 if ((b & 0x80) == 0) {
                     return result;
                 }
             }
             throw (InvalidBufferException) InvalidBufferException.dispatch(148432);
         }

         // Decodes a 32-bit varint by XOR-ing each byte in at its shift while the sign of x shows
         // whether continuation bits are still present; the ~0 << k masks then cancel the
         // sign-extended continuation bits. For 0xAC 0x02, x = -84 (0xFFFFFFAC), XOR 256 gives
         // 0xFFFFFEAC, still negative, and XOR 0xFFFFFF80 leaves 0x12C = 300.
         case 31:
         { // Fast path: We have enough bytes in the buffer to guarantee that
             // this varint is not truncated.
             int pos = bufferPos;
             int tempPos = pos;
             // An empty remainder goes straight to the slow path, which checks bounds byte by
             // byte.
             if (bufferEnd != tempPos) {
                 final byte[] buffer = buffer3;
                 int x;
                 if ((x = buffer[tempPos++]) >= 0) {
                     bufferPos = tempPos;
                     return x;
                 } else if (bufferEnd - tempPos >= 9) {
                     if ((x ^= (buffer[tempPos++] << 7)) < 0) {
                         x ^= (~0 << 7);
                     } else if ((x ^= (buffer[tempPos++] << 14)) >= 0) {
                         x ^= (~0 << 7) ^ (~0 << 14);
                     } else if ((x ^= (buffer[tempPos++] << 21)) < 0) {
                         x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
                     } else {
                         int y = buffer[tempPos++];
                         x ^= y << 28;
                         x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
                         // Bits past the fifth byte do not fit in an int and are dropped, but the
                         // remaining bytes are still consumed; if all five carry continuation
                         // bits, the slow path decides the result.
                         if (y < 0
                                 && buffer[tempPos++] < 0
                                 && buffer[tempPos++] < 0
                                 && buffer[tempPos++] < 0
                                 && buffer[tempPos++] < 0
                                 && buffer[tempPos++] < 0) {
                             return (int) readRawVarint64SlowPath();
                         }
                     }
                     bufferPos = tempPos;
                     return x;
                 }
             }
             // Slow path
             return (int) readRawVarint64SlowPath();
         }
         // The same XOR decoding for 64-bit varints, widening to long from the fifth byte so that
         // shifts of 28 and above keep their bits.
         case 32:
         {
             int tempPos = bufferPos;
             if (bufferEnd != tempPos) {
                 final byte[] buffer = buffer3;
                 int x;
                 long y;
                 if ((x = buffer[tempPos++]) >= 0) {
                     bufferPos = tempPos;
                     return (long) x;
                 } else if (bufferEnd - tempPos >= 9) {
                     if ((x ^= (buffer[tempPos++] << 7)) < 0) {
                         y = x ^ (~0 << 7);
                     } else if ((x ^= (buffer[tempPos++] << 14)) >= 0) {
                         y = x ^ ((~0 << 7) ^ (~0 << 14));
                     } else if ((x ^= (buffer[tempPos++] << 21)) < 0) {
                         y = x ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
                     } else if ((y = (long) x ^ ((long) buffer[tempPos++] << 28)) >= 0L) {
                         y ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
                     } else if ((y ^= ((long) buffer[tempPos++] << 35)) < 0L) {
                         y ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
                     } else if ((y ^= ((long) buffer[tempPos++] << 42)) >= 0L) {
                         y ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
                     } else if ((y ^= ((long) buffer[tempPos++] << 49)) < 0L) {
                         y ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49);
                     } else {
                         y ^= ((long) buffer[tempPos++] << 56);
                         y ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42) ^ (~0L << 49) ^ (~0L << 56);
                         // A tenth byte that still carries a continuation bit is handed to the
                         // slow path.
                         if (y < 0L && buffer[tempPos++] < 0L) {
                             return readRawVarint64SlowPath();
                         }
                     }
                     bufferPos = tempPos;
                     return y;
                 }
             }
             // Slow path
             return readRawVarint64SlowPath();
         }

         // Little-endian 32-bit read; bytes 01 02 03 04 give 0x04030201. Fewer than four remaining
         // bytes throw before bufferPos moves.
         case 33: {
             int pos = bufferPos;
             if (bufferEnd - pos < 4) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(195800);
             }
             final byte[] buffer = buffer3;
             bufferPos = pos + 4;
             return (buffer[pos] & 0xff)
                     | ((buffer[pos + 1] & 0xff) << 8)
                     | ((buffer[pos + 2] & 0xff) << 16)
                     | ((buffer[pos + 3] & 0xff) << 24);
         }
         // Little-endian 64-bit read; each byte is masked with 0xffL so that sign extension cannot
         // spill into the higher bytes.
         case 34: {
             int pos = bufferPos;
             if (bufferEnd - pos < 8) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(195800);
             }
             final byte[] buffer = buffer3;
             bufferPos = pos + 8;
             return (buffer[pos] & 0xffL)
                     | ((buffer[pos + 1] & 0xffL) << 8)
                     | ((buffer[pos + 2] & 0xffL) << 16)
                     | ((buffer[pos + 3] & 0xffL) << 24)
                     | ((buffer[pos + 4] & 0xffL) << 32)
                     | ((buffer[pos + 5] & 0xffL) << 40)
                     | ((buffer[pos + 6] & 0xffL) << 48)
                     | ((buffer[pos + 7] & 0xffL) << 56);
         }
         // Single byte read with a bounds check against bufferEnd, which may be the pushed limit
         // rather than the slice end.
         case 36: {
             int pos = bufferPos;
             if (bufferEnd == pos) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(195800);
             }
             bufferPos = pos + 1;
             return buffer3[pos];
         }
         
         // IEEE 754 values are stored as little-endian raw bits, so the double and float cases
         // reinterpret the fixed-width integers.
         case 1:
             return Double.longBitsToDouble(readRawLittleEndian642());
         case 2:
             return Float.intBitsToFloat(readRawLittleEndian32());

         case 23:
             return readRawLittleEndian642();
         case 15:
             return readRawLittleEndian642();

         // Reads a length-prefixed nested message. Nesting depth is counted in super.mark and
         // capped by super.recursionLimit. The length becomes a limit, so the parser sees only the
         // message bytes. lastTag must then be 0, meaning the parser stopped at the end of those
         // bytes, before the old limit goes back through invoke.
         case 4: {
             MessageInterface<?> parser = (MessageInterface<?>) A[0];
             ExtensionRegistry extensionRegistry = (ExtensionRegistry) A[1];
             int length = readRawVarint32();
             if (super.mark >= super.recursionLimit) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(246333);
             } else {
                 final int oldLimit = pushLimit(length);
                 super.mark++;
                 MessageBase2 result = (MessageBase2) parser.parse(this, extensionRegistry);
                 checkLastTagWas(0);
                 super.mark--;
                 invoke(22115, oldLimit);
                 return result;
             }
         }

         // Decodes size bytes with Preconditions.CHARSET straight from buffer3. Size 0 returns ""
         // without reading; a negative size and a size past bufferEnd throw different errors.
         case 3:
         {
             int size = readRawVarint32();
             if (size > 0 && size <= bufferEnd - bufferPos) {
                 String result = new String(buffer3, bufferPos, size, Preconditions.CHARSET);
                 bufferPos += size;
                 return result;
             }
             if (size == 0) {
                 return "";
             }
             if (size < 0) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(274751);
             }
             throw (InvalidBufferException) InvalidBufferException.dispatch(195800);
         }

         // The local bufferPos shadows the field, so the field is written back explicitly after
         // StringDecoder decodes the bytes.
         case 18: {
             int size = readRawVarint32();
             int bufferPos = this.bufferPos;
             final String result;
             if (size > 0 && size <= bufferEnd - bufferPos) {
                 // Fast path:  We already have the bytes in a contiguous buffer, so
                 //   just copy directly from it.
                 result = StringDecoder.decode(buffer3, bufferPos, size);
                 this.bufferPos = bufferPos + size;
             } else if (size == 0) {
                 return "";
             } else if (size <= 0) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(274751);
             } else {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(195800);
             }
             return result;
         }

         // A length that fits goes to ByteString's factory with the array, offset and size; a zero
         // length yields ByteString.EMPTY.
         case 19: {
             int size = readRawVarint32();
             if (size > 0 && size <= bufferEnd - bufferPos) {
                 ByteString result = (ByteString) ByteString.dispatch(246343, buffer3, bufferPos, size);
                 bufferPos += size;
                 return result;
             }
             if (size == 0) {
                 return ByteString.EMPTY;
             }
             byte[] buffer;
             if (size > 0 && size <= bufferEnd - bufferPos) {
                 // Fast path:  We already have the bytes in a contiguous buffer, so
                 //   just copy directly from it.
                 buffer = Arrays.copyOfRange(buffer3, bufferPos, bufferPos + size);
                 bufferPos += size;
             } else {
                 if (size > 0) {
                     throw (InvalidBufferException) InvalidBufferException.dispatch(195800);
                 } else if (size == 0) {
                     buffer = Preconditions.EMPTY_BYTES;
                 } else {
                     throw (InvalidBufferException) InvalidBufferException.dispatch(274751);
                 }
             }
             return (ByteString) ByteString.dispatch(31601, buffer);
         }

         // Skips size bytes only when they fit before bufferEnd; a negative size and a size past
         // the limit throw different errors.
         case 10: {
             int size = ((Integer) A[0]).intValue();
             if (size <= bufferEnd - bufferPos && size >= 0) {
                 // We have all the bytes we need already.
                 bufferPos += size;
             } else if (size < 0) {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(274751);
             } else {
                 throw (InvalidBufferException) InvalidBufferException.dispatch(195800);
             }
             return null;
         }

         case 21: {
             return readRawVarint32();
         }

         case 20: {
             return readRawVarint32();
         }

         case 22: {
             return readRawLittleEndian32();
         }

         // ZigZag maps 0, 1, 2, 3 to 0, -1, 1, -2. For 3: 3 >>> 1 is 1, -(3 & 1) is -1 (all ones),
         // and 1 ^ -1 is -2.
         case 24: {
             // ZigZag-decoded 32-bit value
             int value = readRawVarint32();
             return (value >>> 1) ^ -(value & 1);
         }

         // The same ZigZag step on a 64-bit varint, using 1L so that the mask is a full long.
         case 25: {
             // ZigZag-decoded 64-bit value
             long value = readRawVarint64();
             return (value >>> 1) ^ -(value & 1L);
         }

         case 14: {
             return readRawVarint32();
         }
         
         case 12: {
              return readRawVarint64();
         }

         case 13: {
              return readRawVarint64();
         }

         case 16: {
              return readRawLittleEndian32();
         }

         // Any non-zero varint counts as true, not only 1.
         case 17: {
              return readRawVarint64() != 0L;
         }
         
         // Reports the end of the readable bytes, which is the pushed limit when one is active.
         case 27:
             return bufferPos == bufferEnd;

         // Codes with no case here go to the parent's handler with the same arguments.
         default:
             return super.invoke(op, A);
         }
         // Reached only when case 5 breaks out of the switch after a successful tag check.
         return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatcher without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // declared or wrapped; no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Routes invoke calls, including case 4's own call with the old limit, into this dispatcher,
     * whose default case falls back to super.invoke.
     */
    @Override
    final public Object invoke(int a, Object... A) {
        return dispatch35(a, A);
    }
}
