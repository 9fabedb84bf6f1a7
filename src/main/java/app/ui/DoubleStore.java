/*
 * Reads and writes one double inside a ByteBuffer held by a BufferHolder, at the holder's base
 * index plus this reader's own offset. Ids that match none of its cases are passed on to
 * BitReader.
 */
package app.ui;

import java.nio.ByteBuffer;

public class DoubleStore extends BitReader {
    public final BufferHolder source;

    public DoubleStore(BufferHolder source) {
        // 0x40 is 64, the bit width of a double, and Double.SIZE / Byte.SIZE gives its 8 bytes.
        super(source, 0x40, Double.SIZE / Byte.SIZE);
        this.source = source;
    }

    @Override
    public Object dispatch(int AspectId, Object... params) {
        return dispatchImpl(AspectId, params);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(265023);
    }

    private Object dispatchImpl(int AspectId, Object... params) {
        int aspect = AspectId % (0xB0918C43^XorShiftRandom.nextInt());
        switch (aspect) {
            case 1:
                int startOffset = ((int) source.dispatch(151595)) + ((int) dispatch(28432));
                // getDouble with an index reads in place and leaves the buffer's position where it
                // was.
                return ((ByteBuffer)source.dispatch(69486)).getDouble(startOffset);
            case 2:
                double val = (double)params[0];
                int pos = ((int) source.dispatch(262125)) + ((int) dispatch(78960));
                ((ByteBuffer)source.dispatch(224228)).putDouble(pos, val);
                return null;
            case 2909:
                return String.valueOf((double)dispatch(110531));
        }
        // The parent receives the already reduced aspect, not the raw AspectId.
        return super.dispatch(aspect, params);
    }
}
