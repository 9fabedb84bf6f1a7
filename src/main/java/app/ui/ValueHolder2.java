package app.ui;

/**
 * A pooled holder of one value; the pool clears the value when the holder comes back.
 */
public final class ValueHolder2<T> {
    public T value;

    /**
     * Code 3 stores args[1] in the holder in args[0] and returns it.
     */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return ((ValueHolder2) args[0]).value = args[1];
            default:
                return null;
        }
    }
}
