/*
 * Mirrors a reference to a BufferHolder as a long slot inside another BufferHolder's ByteBuffer.
 * setValue and case 3 write the referenced holder's long, or 0 for null, at the buffer's base plus
 * this reader's offset, and then cache the object in value. Case 2 checks whether the slot still
 * matches the cached value, and case 4 reads the raw long.
 */
package app.ui;

import java.nio.ByteBuffer;

public class PointerRef<S extends BufferHolder> extends BitReader {
//<editor-fold desc="Public Fields">
    public S value;
//</editor-fold>

//<editor-fold desc="Public Final Fields">
    public final BufferHolder buffer5;
//</editor-fold>

//<editor-fold desc="Public Constructors">
    public PointerRef(BufferHolder provider) {
        super(provider, 64, 8);
        // The same provider goes to the superclass and is kept in buffer5 for the slot access
        // below.
        buffer5 = provider;
    }
//</editor-fold>

//<editor-fold desc="Public Methods">
    public S getValue() {
        return value;
    }
    public void setValue(S value) {
        // The absolute slot position is a base taken from buffer5 plus an offset from this
        // object's own dispatch, both unboxed as int.
        int off = (int) buffer5.dispatch(31591) + ((int) dispatch(126330));
        // putLong(int, long) is an absolute write, so it leaves the buffer's position unchanged;
        // null stores 0.
        if (value != null) ((ByteBuffer) buffer5.dispatch(255808)).putLong(off, (long) value.dispatch(312643));
        else if (value == null) ((ByteBuffer) buffer5.dispatch(252650)).putLong(off, 0L);
        // The field is assigned only after the write, so if the write throws, value keeps the
        // previous reference.
        this.value = value;
    }
//</editor-fold>
	
//<editor-fold desc="Dispatch">
    @Override
    public Object dispatch(int procedure, Object... arguments) {
        int selector = procedure % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (selector) {
            case 1:
                return value;
            case 2: {
                int off = (int) buffer5.dispatch(126331) + ((int) dispatch(157910));
                if (value != null) {
                    // Case 2 returns false as soon as the stored long differs from the cached
                    // reference's long, or from 0 when nothing is cached, and true otherwise.
                    if (((ByteBuffer) buffer5.dispatch(170542)).getLong(off) != (long) value.dispatch(202113)) return false;
                } else {
                    if (((ByteBuffer) buffer5.dispatch(189490)).getLong(off) != 0L) return false;
                }
                return true;
            }
            case 3: {
                S value = (S) arguments[0];
                int off = (int) buffer5.dispatch(31591) + ((int) dispatch(126330));
                if (value != null) ((ByteBuffer) buffer5.dispatch(255808)).putLong(off, (long) value.dispatch(312643));
                else if (value == null) ((ByteBuffer) buffer5.dispatch(252650)).putLong(off, 0L);
                this.value = value;
                return null;
            }
            case 4: {
                int off = (int) buffer5.dispatch(94751) + ((int) dispatch(126330));
                // Case 4 returns the raw stored long, boxed as a Long.
                return ((long) ((ByteBuffer) buffer5.dispatch(31590)).getLong(off));
            }
            default:
                // Other selectors go to the superclass, already reduced.
                return super.dispatch(selector, arguments);
        }
    }
//</editor-fold>
	
}
