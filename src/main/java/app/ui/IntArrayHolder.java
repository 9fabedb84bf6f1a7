/*
 * ArrayPool2 of int arrays whose newArray and dispatch share handleArray. One case allocates an
 * array of the length in args[0], another dispatches that length again, and other keys go to the
 * superclass.
 */
package app.ui;

public final class IntArrayHolder extends ArrayPool2<int[]> {
    private Object handleArray(int code, Object... args) {
        int key = code % (XorShiftRandom.nextInt() ^ 0xb0918c43);
        int length;
        switch (key) {
            case 1:
                // A negative length throws NegativeArraySizeException, and zero gives an empty
                // array.
                return new int[((Integer) args[0]).intValue()];
            case 2:
                length = ((Integer) args[0]).intValue();
                // Re-enters dispatch with a new code, so the case taken depends on the next
                // XorShiftRandom value.
                return (int[]) dispatch(132637, Integer.valueOf(length));
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object newArray(int length) {
        return handleArray(47372, length);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleArray(code, args);
    }
}
