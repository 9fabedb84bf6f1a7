/*
 * Builds a bit-field descriptor over a shared BufferHolder and then reads or writes that field
 * inside a packed integer. The constructor either opens a new byte-aligned slot in the buffer or
 * keeps packing into the current slot, and it records a byte position and a bit count drawn from
 * the buffer's state at that moment. dispatchRead exposes those fields and does the shift-and-mask
 * work for int and long words. The shift depends on the buffer's byte order. Each call reduces the
 * id modulo a value derived from XorShiftRandom.nextInt() before choosing a case.
 */
package app.ui;

import java.nio.ByteOrder;

public class BitReader {
    public final int bitLength;
    public final int bitOffset;
    public final BufferHolder buffer;
    public final int bytePosition;

    /**
     * Forwards to dispatchRead unchanged, so this and invoke behave the same for the same id and
     * arguments.
     */
    public Object dispatch(int methodId, Object... arguments) {
        return dispatchRead(methodId, arguments);
    }

    public Object invoke(int methodId, Object... arguments) {
        return dispatchRead(methodId, arguments);
    }

    /**
     * Mutates the passed buffer as a side effect, so constructing two readers in a row advances
     * the shared buffer state twice.
     */
    public BitReader(BufferHolder buffer, int bitOffset, int byteAlignment) {
        this.buffer = buffer;
        this.bitOffset = bitOffset;
        // If the buffer reports the queried condition, a zero is passed back to it before the
        // layout decision; the returned value is discarded.
        if ((Boolean) BufferHolder.dispatchStatic(157926, this.buffer)) {
            ((Integer) BufferHolder.dispatchStatic(113716, this.buffer, Integer.valueOf(0))).intValue();
        }
        // A new slot is opened when an alignment is given and any of these holds: the offset is
        // zero, the alignment differs from the buffer's current one, or the current bit count plus
        // the offset would exceed alignment*8 bits. For example, 30 bits used plus an offset of 5
        // exceeds 4*8=32.
        if (byteAlignment != 0 && (bitOffset == 0 || byteAlignment != ((Integer) BufferHolder.dispatchStatic(281093, this.buffer)).intValue() || ((Integer) BufferHolder.dispatchStatic(78984, this.buffer)).intValue() + bitOffset > byteAlignment << 3)) {
            // The capacity and padding steps below are skipped when the buffer answers true to
            // this query.
            if (!((Boolean) this.buffer.dispatch(306339))) {
                // Passes the alignment to the buffer when the queried size is smaller than it.
                if (((Integer) BufferHolder.dispatchStatic(25303, this.buffer)).intValue() < byteAlignment) {
                    ((Integer) BufferHolder.dispatchStatic(22146, this.buffer, Integer.valueOf(byteAlignment))).intValue();
                }
                // Padding is computed from the position modulo the alignment; for example, a value
                // of 10 with alignment 4 leaves remainder 2, so 4-2=2 is passed on.
                int remainder = ((Integer) BufferHolder.dispatchStatic(50555, this.buffer)).intValue() % byteAlignment;
                if (remainder != 0) {
                    ((Integer) BufferHolder.dispatchStatic(6346, this.buffer, Integer.valueOf(byteAlignment - remainder))).intValue();
                }
            }
            // The slot's byte position is read after padding, so it reflects the aligned value.
            this.bytePosition = ((Integer) BufferHolder.dispatchStatic(50555, this.buffer)).intValue();
            // A fresh slot records zero as its bit count.
            this.bitLength = 0;
            ((Integer) BufferHolder.dispatchStatic(6346, this.buffer, Integer.valueOf(((Integer) Arithmetic.dispatchStatic(135824, byteAlignment, (bitOffset + 7) >> 3)).intValue()))).intValue();
            ((Integer) BufferHolder.dispatchStatic(116878, this.buffer, Integer.valueOf(byteAlignment))).intValue();
            ((Integer) BufferHolder.dispatchStatic(110565, this.buffer, Integer.valueOf(bitOffset))).intValue();
            ((Integer) BufferHolder.dispatchStatic(12670, this.buffer, Integer.valueOf(((Integer) Arithmetic.dispatchStatic(135824, ((Integer) BufferHolder.dispatchStatic(145305, this.buffer)).intValue(), ((Integer) BufferHolder.dispatchStatic(50555, this.buffer)).intValue())).intValue()))).intValue();
            // The new-slot path ends here and skips the continuation logic below.
            return;
        }
        // When continuing the current slot, the byte position is measured back from the buffer's
        // position by the current alignment value.
        this.bytePosition = ((Integer) BufferHolder.dispatchStatic(50555, this.buffer)).intValue() - ((Integer) BufferHolder.dispatchStatic(281093, this.buffer)).intValue();
        // Records the buffer's bit count before this field's offset is passed to it.
        this.bitLength = ((Integer) BufferHolder.dispatchStatic(78984, this.buffer)).intValue();
        ((Integer) BufferHolder.dispatchStatic(221096, this.buffer, Integer.valueOf(bitOffset))).intValue();
        // Repeats while the bit count exceeds alignment*8, so overflow is carried into further
        // slots until it fits.
        while (((Integer) BufferHolder.dispatchStatic(78984, this.buffer)).intValue() > ((Integer) BufferHolder.dispatchStatic(281093, this.buffer)).intValue() << 3) {
            ((Integer) BufferHolder.dispatchStatic(72663, this.buffer)).intValue();
            ((Integer) BufferHolder.dispatchStatic(22139, this.buffer)).intValue();
            ((Integer) BufferHolder.dispatchStatic(12670, this.buffer, Integer.valueOf(((Integer) Arithmetic.dispatchStatic(135824, ((Integer) BufferHolder.dispatchStatic(145305, this.buffer)).intValue(), ((Integer) BufferHolder.dispatchStatic(50555, this.buffer)).intValue())).intValue()))).intValue();
        }
    }

    // Routes a method id to a field read or a bit extraction/insertion.
    private Object dispatchRead(int methodId, Object... arguments) {
        // Case numbers are reached only through the reduced id, so callers pass ids, not case
        // numbers.
        switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6:
                return this.bitLength;
            case 7:
                return this.bitOffset;
            case 8:
                int byteCount = ((Integer) arguments[0]).intValue();
                // Shifts the word right to bring the field to bit 0, then keeps the low n bits,
                // where n is a dispatched width; for example, n=5 gives the mask 0x1F. For big
                // endian, the shift counts down from the top of a byteCount*8-bit word.
                return Integer.valueOf((((Integer) arguments[1]).intValue() >> ((ByteOrder) this.buffer.dispatch(138961) == ByteOrder.BIG_ENDIAN ? (byteCount << 3) - ((Integer) dispatch(306332)).intValue() - ((Integer) dispatch(281069)).intValue() : ((Integer) dispatch(91588)).intValue())) & (-1 >>> (32 - ((Integer) dispatch(290543)).intValue())));
            case 9:
                int longByteCount = ((Integer) arguments[0]).intValue();
                // The long form of case 8, using a 64-bit word and a mask of -1L shifted by 64
                // minus the width.
                return Long.valueOf((((Long) arguments[1]).longValue() >> ((ByteOrder) this.buffer.dispatch(63169) == ByteOrder.BIG_ENDIAN ? (longByteCount << 3) - ((Integer) dispatch(262120)).intValue() - ((Integer) dispatch(300017)).intValue() : ((Integer) dispatch(69482)).intValue())) & (-1L >>> (64 - ((Integer) dispatch(44219)).intValue())));
            case 10:
                return this.bytePosition;
            case 11:
                int insertValue = ((Integer) arguments[0]).intValue();
                int insertByteCount = ((Integer) arguments[1]).intValue();
                int targetValue = ((Integer) arguments[2]).intValue();
                // Uses the same shift rule as extraction, so a value written here lines up with
                // one read back by case 8.
                int shift = (ByteOrder) this.buffer.dispatch(142119) == ByteOrder.BIG_ENDIAN ? (insertByteCount << 3) - ((Integer) dispatch(3164)).intValue() - ((Integer) dispatch(202119)).intValue() : ((Integer) dispatch(85272)).intValue();
                // The mask covers only the field's bits at their final position.
                int mask = (-1 >>> (32 - ((Integer) dispatch(284227)).intValue())) << shift;
                // Replaces just the field bits of the target and keeps the rest. With width 4 and
                // shift 8, the mask is 0xF00, and inserting 0xA into 0x1234 gives 0x1A34.
                return Integer.valueOf((insertValue << shift) & mask | ((~ mask) & targetValue));
            case 12:
                long insertLong = ((Long) arguments[0]).longValue();
                int longInsertByteCount = ((Integer) arguments[1]).intValue();
                long targetLong = ((Long) arguments[2]).longValue();
                // In the little-endian case the shift is the same dispatched value that big endian
                // subtracts first.
                int longShift = (ByteOrder) this.buffer.dispatch(142119) == ByteOrder.BIG_ENDIAN ? (longInsertByteCount << 3) - ((Integer) dispatch(243172)).intValue() - ((Integer) dispatch(15797)).intValue() : ((Integer) dispatch(243172)).intValue();
                long longMask = (-1L >>> (64 - ((Integer) dispatch(183171)).intValue())) << longShift;
                return Long.valueOf((insertLong << longShift) & longMask | ((~ longMask) & targetLong));
            case 13:
                // Returns the shared holder itself, not a copy.
                return this.buffer;
            default:
                return null;
        }
    }
}
