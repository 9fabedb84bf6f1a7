/*
 * An immutable record of five ints (minimum, maximum, cap, stride and tail), all set once by the
 * constructor. dispatchInternal returns one of them, boxed, for remainders 1 to 5. The case
 * numbers do not follow field order: 1 gives maximum and 4 gives minimum. Any other remainder
 * gives null.
 */
package app.ui;

public final class IndexedInts {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public final int minimum;
    public final int maximum;
    public final int cap;
    public final int stride;
    public final int tail;

    public IndexedInts(int minimum, int maximum, int cap, int stride, int tail) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.cap = cap;
        this.stride = stride;
        this.tail = tail;
    }

    private Object dispatchInternal(int item, Object... ua) {
        switch (item % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return maximum;
            case 2:
                return tail;
            case 3:
                return stride;
            case 4:
                return minimum;
            case 5:
                return cap;
        }
        return null;
    }

    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }
}
