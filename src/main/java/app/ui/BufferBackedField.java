/*
 * Pairs a Java reference to a BufferHolder with a 32-bit int slot in a ByteBuffer owned by the
 * holder given to the constructor. The setter case writes the target's long value, cut to an int,
 * at an offset built from two dispatched integers, or writes 0 for null. The comparison case
 * checks that slot against the current target the same way, and another case reads the slot back.
 * Every call goes through dispatch, and indexes not handled here go to BitReader.
 */
package app.ui;

import java.nio.ByteBuffer;

public class BufferBackedField<S extends BufferHolder> extends BitReader
{
    /**
     * Assigning this public field directly leaves the buffer slot unchanged; only the setter case
     * updates both.
     */
    public S target;
    /**
     * Holder whose ByteBuffer holds the slot; it is the same object handed to the BitReader
     * constructor.
     */
    public final BufferHolder memory;
    
    public BufferBackedField(final BufferHolder bufferHolder) {
        super(bufferHolder, 32, 4);
        this.memory = bufferHolder;
    }
    
    // Calls are routed by the remainder of their index; unknown ones go to the base class.
    private Object dispatchInternal(final int n, final Object... array) {
        Object result = null;
        // The modulus is a constant XORed with XorShiftRandom.nextInt(), so the case chosen
        // depends on that generator's output as well as on n.
        final int index = n % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1:
                result = this.target;
                break;
            case 2: {
                // Compares the stored reference with the current target
                final int position = ((Integer) this.memory.dispatch(82119)).intValue() + ((Integer) this.dispatch(224228)).intValue();
                final S current = this.target;
                boolean matches = true;
                if (current != null) {
                    // A null target matches only a zero slot; otherwise the slot must equal the
                    // low 32 bits of the target's long, e.g. 4294967301L casts to 5.
                    if (((ByteBuffer) this.memory.dispatch(82118)).getInt(position) != (int) ((Long) this.target.dispatch(230535)).longValue()) {
                        matches = false;
                    }
                } else if (((ByteBuffer) this.memory.dispatch(296862)).getInt(position) != 0) {
                    matches = false;
                }
                result = matches;
                break;
            }
            case 3: {
                final BufferHolder value = (BufferHolder) array[0];
                final int position = ((Integer) this.memory.dispatch(41065)).intValue() + ((Integer) this.dispatch(296862)).intValue();
                // A null value writes 0, which is exactly what the comparison case accepts for a
                // null target.
                if (value != null) {
                    ((ByteBuffer) this.memory.dispatch(148436)).putInt(position, (int) ((Long) value.dispatch(306327)).longValue());
                } else {
                    ((ByteBuffer) this.memory.dispatch(293704)).putInt(position, 0);
                }
                // The reference is updated after the buffer write, so a dispatch that throws
                // leaves the old target in place.
                this.target = (S) value;
                break;
            }
            case 4: {
                final int position = ((Integer) this.memory.dispatch(47381)).intValue() + ((Integer) this.dispatch(290546)).intValue();
                result = ((ByteBuffer) this.memory.dispatch(262124)).getInt(position);
                break;
            }
            default:
                // The base class receives the already reduced index, not the original n.
                return super.dispatch(index, array);
        }
        return result;
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return dispatchInternal(n, array);
    }
    
    public S getTarget() {
        return (S) dispatchInternal(221061);
    }
    
    public void setTarget(final S target) {
        dispatchInternal(94743, target);
    }
}
