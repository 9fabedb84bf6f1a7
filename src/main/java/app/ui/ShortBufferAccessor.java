/*
 * Reads and writes 16-bit values in a ByteBuffer owned by a BufferHolder, on top of BitReader.
 * Both constructors pass the holder, an amount (16 by default) and 2 to the superclass, and keep
 * the holder in source. dispatch and toString go through accessShort. It handles the reduced cases
 * 1 (read), 2 (write) and 2909 (text form), and passes every other reduced key to BitReader.
 */
package app.ui;

import java.nio.ByteBuffer;

public class ShortBufferAccessor extends BitReader {

    public final BufferHolder source;

    public ShortBufferAccessor(BufferHolder source) {
        super(source, 16, 2);
        this.source = source;
    }

    public ShortBufferAccessor(BufferHolder source, int byteAmount) {
        super(source, byteAmount, 2);
        this.source = source;
    }

private Object accessShort(int key, Object... args) {
int reducedKey = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
switch (reducedKey) {
case 2909:
return String.valueOf(((Integer) dispatch(75793)).intValue());

case 1:
{
// Reads an unsigned short, converting it when the element width is not 16 bits.
int x = ((Integer) source.dispatch(164227)).intValue() + ((Integer) dispatch(132646)).intValue();
ByteBuffer temp = (ByteBuffer) source.dispatch(104224);
// getShort with an index reads at that absolute position and leaves the buffer's own position
// unchanged.
int k = temp.getShort(x);
boolean shortType = ((Integer) dispatch(312649)).intValue() == 16;
if (!shortType) {
k = ((Integer) dispatch(148434, Integer.valueOf(2), Integer.valueOf(k))).intValue();
}
// Masking drops the sign extension, so a stored -1 comes back as 65535 and results fall in
// 0..65535.
return Integer.valueOf(k & 0xFFFF);
}

case 2:
{
int m = (Integer) args[0];
int x = ((Integer) source.dispatch(28433)).intValue() + ((Integer) dispatch(22116)).intValue();
boolean shortType = ((Integer) dispatch(154749)).intValue() == 16;
// At a 16-bit width, the low 16 bits of m are stored directly. Otherwise the short already at x is
// read and merged with m through a BitReader routine before the write.
if (shortType) {
((ByteBuffer) source.dispatch(173700)).putShort(x, (short) m);
} else {
ByteBuffer temp = (ByteBuffer) source.dispatch(258966);
short k = ((ByteBuffer) source.dispatch(75802)).getShort(x);
temp.putShort(x, (short) ((Integer) dispatch(85277, Integer.valueOf(m), Integer.valueOf(2), Integer.valueOf(k))).intValue());
}
return null;
}

}
return super.dispatch(reducedKey, args);
}

    @Override
    public Object dispatch(int key, Object... args) {
        return accessShort(key, args);
    }

    @Override
    public String toString() {
        return (String) accessShort(18699);
    }

}
