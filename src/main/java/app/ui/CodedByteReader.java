/*
 * Parses protobuf-style wire data from a slice of a byte array: tags, 32- and 64-bit varints,
 * little-endian fixed-width integers, length-prefixed UTF-8 strings, nested messages, groups, and
 * skipping of unknown fields. Each public method forwards a fixed integer id to dispatch, and
 * dispatchImpl runs the matching case against shared cursor state: bufferPos, bufferLimit,
 * currentLimit, bufferSizeAfterLimit, lastTag and recursionDepth. Nested reads push a limit,
 * descend, then restore the old limit, so push and pop must stay paired. Any throwable raised
 * inside is passed through rethrowUnchecked, which lets checked IOExceptions escape.
 */
package app.ui;

import java.io.IOException;

public final class CodedByteReader {
    /**
     * Shared with the caller and never copied here; only indexes from bufferStart up to bufferEnd
     * are read.
     */
    public final byte[] buffer;
    /**
     * Absolute index into buffer of the next byte to read; offsets reported to callers subtract
     * bufferStart.
     */
    public int bufferPos;
    /**
     * Current read bound. It is pulled back to currentLimit while a limit is pushed, and the
     * hidden amount is kept in bufferSizeAfterLimit.
     */
    public int bufferLimit;
    public final int bufferStart;
    public final int bufferEnd;
    /**
     * Bytes cut off bufferLimit by the active limit; they are added back before each
     * recalculation.
     */
    public int bufferSizeAfterLimit;

    /**
     * Created lazily on the first embedded-message read, over the same slice as this reader.
     */
    public CodedInputReader reader;

    /** The absolute position of the end of the current message. */
    public int currentLimit = Integer.MAX_VALUE;

    /**
     * Maximum nesting of messages and groups; recursionDepth is checked against it before each
     * descent.
     */
    public int recursionLimit = 64;
    public int recursionDepth;
    /**
     * Tag most recently read; zero marks the end of the readable range.
     */
    public int lastTag;

    public int sizeLimit = 64 << 20;  /*64MB*/

    /**
     * For off = 4 and len = 10 the readable indexes are 4 to 13: bufferPos starts at 4, and
     * bufferLimit and bufferEnd are both 14.
     */
    public CodedByteReader(final byte[] buffer, final int off, final int len) {
        this.buffer = buffer;
        this.bufferStart = off;
        this.bufferLimit = off + len;
        this.bufferEnd = this.bufferLimit;
        this.bufferPos = off;
    }

    public final int readTag() throws IOException {
        return (int)this.dispatch(176861);
    }

    /**
     * Holds the body of every operation as a case. It returns null when no case matches, and any
     * throwable is rethrown unchanged.
     */
    private final Object dispatchImpl(int methodId, Object... params) {
        try {
            Object ret = null;

            handled: {
                // The case is the remainder of methodId divided by a value mixed from a constant
                // and XorShiftRandom.nextInt(); an id whose remainder matches no case yields null.
                switch(methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                    case 1:
                        // Offset relative to the slice: with bufferStart 4 and bufferPos 9 the
                        // result is 5.
                        ret = this.bufferPos - this.bufferStart;
                        break handled;
                    case 2: {
                        // The byte count comes from a varint. A value above 2^31-1 wraps negative
                        // and is rejected, and a count past bufferLimit fails before any decoding.
                        int blobSize = (Integer)this.dispatch(180021);
                        if (blobSize < 0) {
                            throw (ProtocolException) ProtocolException.staticDispatch(233696);
                        } else if (blobSize > this.bufferLimit - this.bufferPos) {
                            throw (ProtocolException) ProtocolException.staticDispatch(265275);
                        } else {
                            ret = new String(this.buffer, this.bufferPos, blobSize, ObjectUtil.UTF8);
                            // Advances only after the String is built, so a failed decode leaves
                            // the position unchanged.
                            this.bufferPos += blobSize;
                            break handled;
                        }
                    }
                    case 3: {
                        try {
                            if (this.reader == null) {
                                this.reader = (CodedInputReader) CodedInputReader.newReaderFromBytes(132676, this.buffer, this.bufferStart, this.bufferEnd);
                            }

                            // The helper reader keeps its own position. It must not be ahead of
                            // this one, and the gap between them is skipped: helper at 10 and this
                            // reader at 16 means skipping 6 bytes.
                            int readerPos = (Integer) this.reader.dispatch(176876);
                            int prevOffet = this.bufferPos - this.bufferStart;
                            if (readerPos > prevOffet) {
                                throw new IOException(String.format("CodedInputStream read ahead of CodedInputByteBufferNano: %s > %s", readerPos, prevOffet));
                            }

                            this.reader.skipRawBytes(prevOffet - readerPos);
                            // Gives the helper only the nesting depth still unused here,
                            // recursionLimit minus recursionDepth.
                            int oldLimit = (Integer) this.reader.dispatch(243173, this.recursionLimit - this.recursionDepth);
                            ret = (Holder2) this.reader.readMessage((MessageInterface)params[0], (ExtensionRegistry) ExtensionRegistry.staticDispatch(164224));
                            this.skipField(this.lastTag);
                        } catch (InvalidBufferException e) {
                            // Wraps InvalidBufferException in a ProtocolException with an empty
                            // message.
                            throw new ProtocolException("", e);
                        }
                        break handled;
                    }
                    case 4: {
                        // Length-delimited message: the length is read first and the depth is
                        // checked before the limit is pushed, so a too-deep message throws before
                        // any state changes.
                        int length = this.readRawVarint32();
                        if (this.recursionDepth >= this.recursionLimit) {
                            throw (ProtocolException)ProtocolException.staticDispatch(303174);
                        }

                        // Fencing the body with a limit means mergeFrom sees the end of the range,
                        // and a tag read of 0, exactly at the message end.
                        int limit = this.pushLimit(length);
                        ++this.recursionDepth;
                        ((UnknownFields)params[0]).mergeFrom(this);
                        // Resets lastTag to 0 before the depth drops and the old limit returns,
                        // since the 0 seen at the pushed limit means the nested message has ended.
                        this.setLastTag(0);
                        --this.recursionDepth;
                        // Restores the limit returned by pushLimit, re-exposing the bytes that
                        // follow the message.
                        this.dispatch(252649, limit);
                        break handled;
                    }
                    case 5: {
                        // Groups have no length prefix, so no limit is pushed; the body runs until
                        // its end-group tag.
                        int startField = (Integer)params[1];
                        if (this.recursionDepth >= this.recursionLimit) {
                            throw (ProtocolException)ProtocolException.staticDispatch(303174);
                        }

                        ++this.recursionDepth;
                        ((UnknownFields)params[0]).mergeFrom(this);
                        // Records the end-group tag for this field: field 5 gives 5 << 3 | 4 = 44.
                        this.setLastTag(startField << 3 | 4);
                        --this.recursionDepth;
                        break handled;
                    }
                    case 6:
                        // Throws ProtocolException unless lastTag equals the expected tag.
                        if (this.lastTag != (Integer)params[0]) {
                            throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
                        }
                        break handled;
                    case 7: {
                        boolean more = true;
                        // The low three tag bits give the wire type. Only type 4 (end group)
                        // returns false, which stops a caller's skip loop.
                        switch((Integer)params[0] & 7) {
                            case 0:
                                this.readRawVarint32();
                                break;
                            case 1:
                                this.readFixed64();
                                break;
                            case 2:
                                // Length-delimited: a varint byte count, then that many bytes
                                // skipped.
                                this.skipRawBytes(this.readRawVarint32());
                                break;
                            case 3:
                                int startField;
                                // Skips nested fields until end of input (tag 0) or until a nested
                                // skip returns false at an end-group tag.
                                do {
                                    startField = this.readTag();
                                } while(startField != 0 && this.skipField(startField));

                                // End-group tag for the same field: tag 19 (field 2, type 3)
                                // becomes 2 << 3 | 4 = 20.
                                startField = (Integer)params[0] >>> 3 << 3 | 4;
                                this.setLastTag(startField);
                                break;
                            case 4:
                                more = false;
                                break;
                            case 5:
                                this.readFixed32();
                                break;
                            default:
                                throw new ProtocolException("Protocol message tag had invalid wire type.");
                        }

                        ret = more;
                        break handled;
                    }
                    case 8: {
                        if ((Integer)params[0] < 0) {
                            throw (ProtocolException)ProtocolException.staticDispatch(233696);
                        } else {
                            // The new limit is absolute: bufferPos 20 with a length of 5 gives 25.
                            // It may not exceed the current limit, and the old limit is returned
                            // so it can be restored later.
                            int newLimit = (Integer)params[0] + this.bufferPos;
                            int oldLimit = this.currentLimit;
                            if (newLimit > oldLimit) {
                                throw (ProtocolException)ProtocolException.staticDispatch(265275);
                            } else {
                                this.currentLimit = newLimit;
                                // Recomputes bufferLimit so reads stop at the new limit.
                                this.dispatchImpl(164240);
                                ret = oldLimit;
                                break handled;
                            }
                        }
                    }
                    case 9:
                        // Restores a saved limit without checking it, then recomputes bufferLimit.
                        this.currentLimit = (Integer)params[0];
                        this.dispatchImpl(164240);
                        break handled;
                    case 10: {
                        int position = (Integer)params[0];
                        int tag = this.lastTag;
                        // Rewinds to a position while keeping the current lastTag.
                        this.dispatch(290548, position, tag);
                        break handled;
                    }
                    case 11: {
                        // The offset is relative to bufferStart. A size of 0 returns the shared
                        // empty array, and other bounds are left to System.arraycopy, which throws
                        // IndexOutOfBoundsException.
                        int offset = (Integer)params[0];
                        int size = (Integer)params[1];
                        if (size == 0) {
                            ret = ProtoArrays.EMPTY_BYTES;
                            break handled;
                        } else {
                            byte[] data = new byte[size];
                            offset += this.bufferStart;
                            System.arraycopy(this.buffer, offset, data, 0, size);
                            ret = data;
                            break handled;
                        }
                    }
                    case 12: {
                        int position = (Integer)params[0];
                        int newLastTag = (Integer)params[1];
                        // The position may only move back or stay put, within 0 up to the current
                        // slice offset.
                        if (position > this.bufferPos - this.bufferStart) {
                            throw new IllegalArgumentException("Position " + position + " is beyond current " + (this.bufferPos - this.bufferStart));
                        } else if (position < 0) {
                            throw new IllegalArgumentException("Bad position " + position);
                        } else {
                            this.bufferPos = this.bufferStart + position;
                            this.lastTag = newLastTag;
                            break handled;
                        }
                    }
                    case 13:
                        // Reaching bufferLimit, including one clipped to a pushed limit, returns 0
                        // as end of input, while a zero tag actually present in the data is
                        // rejected.
                        if (this.bufferPos == this.bufferLimit) {
                            ret = this.lastTag = 0;
                        } else {
                            this.lastTag = this.readRawVarint32();
                            if (this.lastTag == 0) {
                                throw new ProtocolException("Protocol message contained an invalid tag (zero).");
                            }

                            ret = this.lastTag;
                        }
                        break handled;
                    case 14:
                        // Any nonzero varint counts as true.
                        ret = (Integer)this.dispatch(180021) != 0;
                        break handled;
                    case 15: {
                        // Seven bits per byte, least significant group first, high bit meaning
                        // "more". Bytes AC 02 give 0x2C = 44, then 44 | 2 << 7 = 300.
                        byte tmp = this.readRawByte();
                        if (tmp >= 0) {
                            ret = (int) tmp;
                        } else {
                            int result = tmp & 127;
                            if ((tmp = this.readRawByte()) >= 0) {
                                ret = result | tmp << 7;
                            } else {
                                result |= (tmp & 127) << 7;
                                if ((tmp = this.readRawByte()) >= 0) {
                                    ret = result | tmp << 14;
                                } else {
                                    result |= (tmp & 127) << 14;
                                    if ((tmp = this.readRawByte()) >= 0) {
                                        ret = result | tmp << 21;
                                    } else {
                                        result |= (tmp & 127) << 21;
                                        tmp = this.readRawByte();
                                        // Only the low four bits of the fifth byte fit in an int;
                                        // the rest shift out.
                                        result |= tmp << 28;
                                        if (tmp < 0) {
                                            // Discard upper 32 bits.
                                            // We get into this loop only in the case of overflow.
                                            // This accepts an additional 5 bytes rather than rejecting negative 32-bit numbers.
                                            for(int i = 0; i < 5; ++i) {
                                                byte next = this.readRawByte();
                                                if (next >= 0) {
                                                    ret = result;
                                                    break handled;
                                                }
                                            }

                                            // More than ten bytes in total means the varint is
                                            // malformed.
                                            throw (ProtocolException)ProtocolException.staticDispatch(60007);
                                        }

                                        ret = result;
                                    }
                                }
                            }
                        }
                        break handled;
                    }
                    case 16: {
                        long value = 0L;

                        // At most ten bytes (shifts 0 to 63); a continuation bit still set on the
                        // tenth byte throws.
                        for(int shift = 0; shift < 64; shift += 7) {
                            byte tmp = this.readRawByte();
                            value |= (long)(tmp & 127) << shift;
                            if ((tmp & 128) == 0) {
                                ret = value;
                                break handled;
                            }
                        }

                        throw (ProtocolException)ProtocolException.staticDispatch(60007);
                    }
                    case 17:
                        // Java evaluates operands left to right, so the first byte read is the
                        // lowest: 01 02 03 04 gives 0x04030201. The & 255 masks stop sign
                        // extension.
                        ret = this.readRawByte() & 255 | (this.readRawByte() & 255) << 8 | (this.readRawByte() & 255) << 16 | (this.readRawByte() & 255) << 24;
                        break handled;
                    case 18: {
                        byte b1 = this.readRawByte();
                        byte b2 = this.readRawByte();
                        byte b3 = this.readRawByte();
                        byte b4 = this.readRawByte();
                        byte b5 = this.readRawByte();
                        byte b6 = this.readRawByte();
                        byte b7 = this.readRawByte();
                        byte b8 = this.readRawByte();
                        // Same little-endian order over eight bytes, each widened to long and
                        // masked before shifting.
                        ret = (long)b1 & 255L | ((long)b2 & 255L) << 8 | ((long)b3 & 255L) << 16 | ((long)b4 & 255L) << 24 | ((long)b5 & 255L) << 32 | ((long)b6 & 255L) << 40 | ((long)b7 & 255L) << 48 | ((long)b8 & 255L) << 56;
                        break handled;
                    }
                    case 19: {
                        int limit = this.currentLimit;
                        // Integer.MAX_VALUE means no limit is pushed, reported as -1; otherwise
                        // the result is the number of bytes left before the limit.
                        if (limit == 2147483647) {
                            ret = -1;
                        } else {
                            ret = limit - this.bufferPos;
                        }
                        break handled;
                    }
                    case 21: {
                        int len = (Integer)params[0];
                        // A negative count is rejected before the cursor moves.
                        if (len < 0) {
                            throw (ProtocolException)ProtocolException.staticDispatch(233696);
                        }

                        int oldPos = this.bufferPos;
                        int limit = this.currentLimit;
                        if (oldPos + len > limit) {
                            // Moves the cursor to the limit before reporting truncation.
                            this.skipRawBytes(limit - oldPos);
                            throw (ProtocolException)ProtocolException.staticDispatch(265275);
                        }

                        // Within the limit but past bufferLimit, it throws without moving.
                        if (len <= this.bufferLimit - oldPos) {
                            this.bufferPos = oldPos + len;
                        } else {
                            throw (ProtocolException)ProtocolException.staticDispatch(265275);
                        }
                        break handled;
                    }
                    case 24: {
                        // Adds back the previously hidden bytes, then clips again. With
                        // bufferLimit 100 and currentLimit 60 the hidden count becomes 40 and
                        // bufferLimit becomes 60; once the limit is MAX_VALUE again, bufferLimit
                        // returns to 100 and the hidden count to 0.
                        this.bufferLimit += this.bufferSizeAfterLimit;
                        int bufferEnd = this.bufferLimit;
                        if (bufferEnd > this.currentLimit) {
                            this.bufferSizeAfterLimit = bufferEnd - this.currentLimit;
                            this.bufferLimit -= this.bufferSizeAfterLimit;
                        } else {
                            this.bufferSizeAfterLimit = 0;
                        }
                        break handled;
                    }
                    case 25: {
                        // Reading at bufferLimit throws truncation rather than running into the
                        // hidden tail of the array.
                        if (this.bufferPos == this.bufferLimit) {
                            throw (ProtocolException)ProtocolException.staticDispatch(265275);
                        }

                        byte[] buffer = this.buffer;
                        int pos = this.bufferPos;
                        this.bufferPos = pos + 1;
                        ret = buffer[pos];
                        break handled;
                    }
                }

                return null;
            }

            return ret;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Static factory selected the same way as dispatchImpl. One case wraps a given slice, another
     * wraps a whole array by calling create again with offset 0, and an unmatched id returns null.
     */
    public static Object create(int methodId, Object... params) {
        Object ret = null;
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 22: {
                byte[] data = (byte[])params[0];
                int offset = (Integer)params[1];
                int length = (Integer)params[2];
                ret = new CodedByteReader(data, offset, length);
                break;
            }
            case 23: {
                byte[] data = (byte[])params[0];
                int length = data.length;
                ret = (CodedByteReader) CodedByteReader.create(290558, data, 0, length);
                break;
            }
        }

        return ret;
    }

    /**
     * Single entry point for the public wrappers, each of which passes its own fixed id and casts
     * the result.
     */
    public Object dispatch(int methodId, Object... params) {
        return dispatchImpl(methodId, params);
    }

    public final void readMessageInto(UnknownFields message) throws IOException {
        this.dispatch(180010, message);
    }

    public final void readGroup(UnknownFields group, final int fieldNumber) throws IOException {
        this.dispatch(56849, group, fieldNumber);
    }

    public final <T extends Holder2<T, ?>> T readMessage(final MessageInterface<T> message) throws IOException {
        return (T) dispatch(56847, message);
    }

    public final String readString() throws IOException {
        return (String)this.dispatch(78952);
    }

    public final int readRawVarint32() throws IOException {
        return (Integer)this.dispatch(180021);
    }

    public final int readFixed32() throws IOException {
        return (int)this.dispatch(101073);
    }

    public final long readFixed64() throws IOException {
        return (Long)this.dispatch(208446);
    }

    public final boolean readBool() throws IOException {
        return (Boolean)this.dispatch(41068);
    }

    public final void setLastTag(final int v) throws ProtocolException {
        this.dispatch(157906, v);
    }

    public final int pushLimit(int limit) throws ProtocolException {
        return (Integer)this.dispatch(154750, limit);
    }

    private final byte readRawByte() throws IOException {
        return (Byte)this.dispatch(173715);
    }

    public final boolean skipField(final int tag) throws IOException {
        return (Boolean)this.dispatch(25271, tag);
    }

    private final void skipRawBytes(final int totalBytesToSkip) throws IOException {
        this.dispatch(186343, totalBytesToSkip);
    }

    public final long readRawVarint64() throws IOException {
        return (Long)this.dispatch(167390);
    }

    /**
     * T is inferred as RuntimeException at each call, and the erased cast lets any Throwable,
     * checked or not, be thrown as is. The return type lets callers write throw
     * rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
