package app.ui;

/**
 * One level of the nesting that a JSON reader or writer is in: its kind (root, array, object) and
 * the index of the entry it is at, -1 before the first.
 */
public abstract class Frame {
    public int type;
    public int index;

    /** Code 1 gives the index of the current entry, 0 before the first; other codes give null. */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return index < 0 ? 0 : index;
            default:
                return null;
        }
    }
}
