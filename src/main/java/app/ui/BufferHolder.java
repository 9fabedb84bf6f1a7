package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A record laid out in a byte buffer. Its fields are members built in declaration order: each
 * takes the next slot of its word size, aligned to it, or packs into the current word when it fits
 * beside the bits already used there. The buffer is allocated on first use with the record's size.
 */
public abstract class BufferHolder {
    public ByteBuffer byteBuffer;
    /** Next free byte. */
    public int index;
    /** Word size of the current slot, in bytes. */
    public int wordSize;
    /** Bits used in the current slot. */
    public int bitsUsed;
    /** Largest word size of the members, to which the record's size is rounded. */
    public int alignment = 1;
    /** Bytes covered by the members. */
    public int length;
    /** A union starts every member at byte 0. */
    public boolean resetIndex;

    public BufferHolder() {
        resetIndex = (Boolean) dispatch(44226);
    }

    /**
     * Access to the layout state of the record in args[0]: 26 resetIndex, 27 index, 28 sets index,
     * 29 increments index, 30 adds args[1] to index, 31 word size, 32 sets it, 33 increments it, 34
     * bits used, 35 sets them, 36 adds args[1] to them, 37 length, 38 sets it, 39 alignment, 40 sets
     * it. Setters answer the new value.
     */
    public static Object dispatchStatic(int code, Object... args) {
        BufferHolder h = (BufferHolder) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 26:
                return h.resetIndex;
            case 27:
                return h.index;
            case 28:
                return h.index = (Integer) args[1];
            case 29:
                return ++h.index;
            case 30:
                return h.index += (Integer) args[1];
            case 31:
                return h.wordSize;
            case 32:
                return h.wordSize = (Integer) args[1];
            case 33:
                return ++h.wordSize;
            case 34:
                return h.bitsUsed;
            case 35:
                return h.bitsUsed = (Integer) args[1];
            case 36:
                return h.bitsUsed += (Integer) args[1];
            case 37:
                return h.length;
            case 38:
                return h.length = (Integer) args[1];
            case 39:
                return h.alignment;
            case 40:
                return h.alignment = (Integer) args[1];
            default:
                return null;
        }
    }

    /** Size in bytes: the members' length rounded up to the alignment. */
    public final int size() {
        int misaligned = length % alignment;
        return misaligned == 0 ? length : length + alignment - misaligned;
    }

    /**
     * Codes: 1 the memory address of the buffer, 9 the byte order, 10 the buffer, 11 the record's
     * offset in it, 13 whether members are packed without alignment, 14 whether the record is a
     * union.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return (Long) UnsafeBridge.dispatch(6329, dispatch(6326));
            case 9:
                return ByteOrder.BIG_ENDIAN;
            case 10:
                if (byteBuffer == null) {
                    byteBuffer = ByteBuffer.allocateDirect(size());
                    byteBuffer.order((ByteOrder) dispatch(6325));
                }
                return byteBuffer;
            case 11:
                return 0;
            case 13:
                return false;
            case 14:
                return false;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
