package app.ui;

/**
 * Pool of int arrays: arrays come from the bucket matching their length and go back to it.
 */
public final class IntArrayPool extends ArrayPool<int[]> {
    @Override
    public int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public void put(int[] array) {
        // Case 4 of the pool puts the array back in the bucket for its length.
        dispatch(6320, array, Integer.valueOf(array.length));
    }
}
