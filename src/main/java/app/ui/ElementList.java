package app.ui;

import android.support.v4.util.SparseArrayCompat;

/** Elements keyed by int id, read back in key order by position. */
public class ElementList<T> extends SparseArrayCompat<T> {

    public T elementAt(int index) {
        return valueAt(index);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 15: // size
                return size();
            default:
                return null;
        }
    }
}
