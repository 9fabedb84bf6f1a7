/*
 * Reads and writes a 32-bit field in a buffer held by a BufferHolder, built on BitReader with a
 * byte size of 4 and a bit width of 32 unless another width is given. Reads return the int as an
 * unsigned long. When the width is not 32, reads pass the raw int through a coded conversion, and
 * writes pass the currently stored int to the call that produces the value written. Unmatched
 * codes go to BitReader with the already-reduced code, not the raw request.
 */
package app.ui;

import java.nio.ByteBuffer;

public class IntField extends BitReader {
    public final BufferHolder source;

    public IntField(BufferHolder source) {
        super(source, 32, 4);
        this.source = source;
    }

    public IntField(BufferHolder source, int bitCount) {
        super(source, bitCount, 4);
        this.source = source;
    }

    private Object handle(int request, Object... args) {
        Object result = null;
        int code = request % (0xb0918c43 ^ RuntimeKey.value());
        switch (code) {
            case 1: {
                // The index is the sum of two coded lookups, one on the holder and one on this
                // field.
                int index = ((Integer) source.dispatch(258967)).intValue() + ((Integer) dispatch(227386)).intValue();
                int raw = ((ByteBuffer) source.dispatch(240018)).getInt(index);
                // Masking with 0xffffffffL widens to long without sign extension, so a raw -1
                // reads as 4294967295.
                result = (((Integer) dispatch(214751)).intValue() != 32
                        ? ((Integer) dispatch(47378, Integer.valueOf(4), Integer.valueOf(raw))).intValue() : raw)
                        & 0xffffffffL;
                break;
            }
            case 2: {
                long longValue = (Long) args[0];
                int index = ((Integer) source.dispatch(101067)).intValue() + ((Integer) dispatch(183174)).intValue();
                if (((Integer) dispatch(230541)).intValue() == 32) {
                    ((ByteBuffer) source.dispatch(129488)).putInt(index, (int) longValue);
                    break;
                }
                // Widths other than 32 read the current int first, so it can be combined with the
                // new value by the call below.
                ByteBuffer buf = (ByteBuffer) source.dispatch(78960);
                int current = ((ByteBuffer) source.dispatch(104224)).getInt(index);
                buf.putInt(index,
                        ((Integer) dispatch(214755, Integer.valueOf((int) longValue), Integer.valueOf(4),
                                Integer.valueOf(current))).intValue());
                break;
            }
            case 2909:
                result = String.valueOf(((Long) dispatch(170533)).longValue());
                break;
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }

    @Override
    public String toString() {
        // Renders the value as decimal text through a coded request.
        return (String) handle(116597);
    }
}
