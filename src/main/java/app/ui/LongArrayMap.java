package app.ui;

import android.support.v4.util.LongSparseArray;

/**
 * Values keyed by a long id; the served LongSparseArray keeps them. Through dispatch: 2 clears,
 * 12 removes the value at an index, 14 gives the size.
 */
public class LongArrayMap<E> extends LongSparseArray<E> {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                clear();
                return null;
            case 12:
                removeAt((Integer) args[0]);
                return null;
            case 14:
                return size();
            default:
                return null;
        }
    }
}
