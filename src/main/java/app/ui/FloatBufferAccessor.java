/*
 * Reads, writes and formats a single float inside a holder's ByteBuffer, choosing the action by an
 * integer selector. Each selector is reduced modulo a constant XORed with
 * XorShiftRandom.nextInt(). Remainders 1, 2 and 2909 are handled here, and any other goes to
 * BitReader's dispatch.
 */
package app.ui;

import java.nio.ByteBuffer;

/**
 * Accessor for a float value stored in the byte buffer of a {@link BufferHolder}.
 */
public class FloatBufferAccessor extends BitReader {
    public final BufferHolder buffer;

    public FloatBufferAccessor(BufferHolder buffer) {
        super(buffer, 32, 4);
        this.buffer = buffer;
    }

    private Object dispatchFloat(int selector, Object... args) {
        final int operation = selector % (0xb0918c43 ^ XorShiftRandom.nextInt());

        Object result = null;
        switch (operation) {
            case 1:
                final int readBase = (Integer) this.buffer.dispatch(236861);
                // The absolute offset is this accessor's own offset plus the holder's base, and
                // the absolute getFloat leaves the buffer's position unchanged.
                final int readOffset = ((Integer) this.dispatch(312652)).intValue() + readBase;
                final ByteBuffer readBuffer = (ByteBuffer) this.buffer.dispatch(132646);
                result = readBuffer.getFloat(readOffset);
                break;
            case 2:
                // Throws ClassCastException unless args[0] is a Float, and
                // ArrayIndexOutOfBoundsException if no argument was passed.
                final float value = ((Float) args[0]).floatValue();
                final int writeBase = (Integer) this.buffer.dispatch(198965);
                final int writeOffset = ((Integer) this.dispatch(230544)).intValue() + writeBase;
                final ByteBuffer writeBuffer = (ByteBuffer) this.buffer.dispatch(189490);
                writeBuffer.putFloat(writeOffset, value);
                break;
            case 2909:
                final float current = ((Float) this.dispatch(233693)).floatValue();
                // Reads the float back through dispatch and formats it with String.valueOf.
                String text = String.valueOf(current);
                result = text;
                break;
            default:
                return super.dispatch(operation, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchFloat(selector, args);
    }

    @Override
    public String toString() { return ((String) dispatchFloat(182915)); }
}
