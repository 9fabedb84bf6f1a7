package app.ui;

/**
 * Pool of long arrays: arrays come from the bucket matching their length and go back to it.
 */
public final class LongArrayPool extends ArrayPool<long[]> {
    @Override
    public long[] newArray(int size) {
        return new long[size];
    }

    @Override
    public void put(long[] array) {
        // Case 4 of the pool puts the array back in the bucket for its length.
        dispatch(6320, array, Integer.valueOf(array.length));
    }
}
