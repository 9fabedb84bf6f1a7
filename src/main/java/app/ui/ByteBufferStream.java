/*
 * Writes into the backing array of a ByteBuffer through BufferWriter, starting at the buffer's
 * current position and limited to its remaining bytes. On flush, case 1 moves the ByteBuffer's
 * position forward by the count the base dispatcher reports.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferStream extends BufferWriter {
    public final ByteBuffer buffer6;
    public int position;

    public ByteBufferStream(ByteBuffer buffer) {
        // Needs an array-backed buffer, since array() throws otherwise. The array offset is added
        // so writes land at the array slot that matches the buffer's position.
        super(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
        buffer6 = buffer;
        // Keeps the starting position so the sync step adds the written count to it, not to a
        // position that may have moved since.
        position = buffer.position();
    }

    private Object dispatchSeek(int action, Object... args) {
        int code = action % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (code) {
            case 1:
                // Syncs the wrapped buffer's position with this writer.
                ((Buffer) buffer6).position(position + ((Integer) dispatch(9513)));
                break;

            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchSeek(action, args);
    }

    @Override
    public final void flush() {
        dispatchSeek(161059);
    }
}
