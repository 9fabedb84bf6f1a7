package app.ui;

/**
 * Pool of boolean arrays: arrays come from the bucket matching their length and go back to it.
 */
public final class BooleanArrayFactory2 extends ArrayPool<boolean[]> {
    @Override
    public boolean[] newArray(int size) {
        return new boolean[size];
    }

    @Override
    public void put(boolean[] array) {
        // Case 4 of the pool puts the array back in the bucket for its length.
        dispatch(6320, array, Integer.valueOf(array.length));
    }
}
