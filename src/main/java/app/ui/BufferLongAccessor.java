/*
 * Reads and writes a long in a buffer supplied by a holder, through numbered operations. The byte
 * position is the holder's base offset plus this accessor's own offset, and each is fetched by a
 * call. At the full 64-bit width the buffer's long is read or stored directly. At a narrower
 * width, a read passes the raw long through a super class operation, and a write combines the new
 * value with the long already stored there. Codes that match no case go to the super class.
 */
package app.ui;

import java.nio.ByteBuffer;

/**
 * Accessor for reading 64-bit integers from a ByteBuffer.
 * 
 * This class provides methods to read and write 64-bit signed long integers
 * from a ByteBuffer.
 */
public class BufferLongAccessor extends BitReader {
    
    /**
     * The byte buffer holder.
     */
    public final BufferHolder holder;
    
    /**
     * Creates a new BufferLongAccessor.
     */
    public BufferLongAccessor(BufferHolder holder) {
        super(holder, 64, 8);
        this.holder = holder;
    }
    
    /**
     * Creates a new BufferLongAccessor with custom bit width.
     */
    public BufferLongAccessor(BufferHolder holder, int bitWidth) {
        super(holder, bitWidth, 8);
        this.holder = holder;
    }
    
    @Override
    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }
    
    public Object dispatch(int op, Object... args) {
        int index = op % (0xb0918c43 ^ DispatchKey.value());
        switch (index) {
            case 1: // read
            {
                // The absolute position is the holder's offset plus this accessor's offset; for
                // example, 16 + 8 reads bytes 24 to 31.
                int offset = (Integer) holder.invoke(132647) + (Integer) invoke(85276);
                ByteBuffer buffer = (ByteBuffer) holder.invoke(104224);
                long result = buffer.getLong(offset);
                int bitWidth = (Integer) invoke(78957);
                // Only a width other than 64 needs the extra step on the raw long.
                if (bitWidth != 64) {
                    result = (Long) invoke(60011, 8, result);
                }
                return result;
            }
            case 2: // write
            {
                long value = (Long) args[0];
                int offset = (Integer) holder.invoke(120015) + (Integer) invoke(22116);
                int bitWidth = (Integer) invoke(183171);
                if (bitWidth == 64) {
                    ByteBuffer buffer = (ByteBuffer) holder.invoke(173700);
                    buffer.putLong(offset, value);
                } else {
                    // The write buffer and the read buffer come from separate holder calls. The
                    // existing long is read first so the new value can be combined with it before
                    // it is stored at the same position.
                    ByteBuffer buffer = (ByteBuffer) holder.invoke(290546);
                    ByteBuffer readBuffer = (ByteBuffer) holder.invoke(183174);
                    long existing = readBuffer.getLong(offset);
                    long newValue = (Long) invoke(265284, value, 8, existing);
                    buffer.putLong(offset, newValue);
                }
                return null;
            }
            case 2909: // toString
                long value = (Long) invoke(208429);
                return String.valueOf(value);
            default:
                // The already reduced index is passed on, not the original operation code.
                return super.invoke(index, args);
        }
    }
    
    @Override
    public String toString() {
        return (String) dispatch(37647);
    }
}
