package app.ui;

/**
 * Pool of char arrays: arrays come from the bucket matching their length and go back to it.
 */
public final class CharArrayPool extends ArrayPool<char[]> {
    @Override
    public char[] newArray(int size) {
        return new char[size];
    }

    @Override
    public void put(char[] array) {
        // Case 4 of the pool puts the array back in the bucket for its length.
        dispatch(6320, array, Integer.valueOf(array.length));
    }
}
