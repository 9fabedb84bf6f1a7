package app.ui;

import sun.misc.Unsafe;

/**
 * Reads and writes memory through sun.misc.Unsafe by operation code. Subclasses add the accesses
 * that differ by platform; this base handles the int and long accesses to object fields.
 */
public abstract class UnsafeBase {
    public final Unsafe unsafe;

    public UnsafeBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Codes: 4 puts a long, 7 puts an int, 9 gets an int, 10 gets a long, each at an offset of the
     * target object. Other codes return null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                unsafe.putLong(args[0], (Long) args[1], (Long) args[2]);
                return null;
            case 7:
                unsafe.putInt(args[0], (Long) args[1], (Integer) args[2]);
                return null;
            case 9:
                return unsafe.getInt(args[0], (Long) args[1]);
            case 10:
                return unsafe.getLong(args[0], (Long) args[1]);
            default:
                return null;
        }
    }
}
