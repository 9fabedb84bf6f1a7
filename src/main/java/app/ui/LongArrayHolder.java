package app.ui;

/**
 * A growable array of longs with a count of the slots in use.
 */
public final class LongArrayHolder {
    public long[] values = new long[4];
    public int count;

    /**
     * Codes on the holder in args[0]: 38 the array, 40 the count, 39 replaces the array with args[1]
     * and returns it.
     */
    public static Object access(int code, Object... args) {
        LongArrayHolder h = (LongArrayHolder) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 38:
                return h.values;
            case 40:
                return h.count;
            case 39:
                return h.values = (long[]) args[1];
            default:
                return null;
        }
    }
}
