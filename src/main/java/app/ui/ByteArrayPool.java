package app.ui;

/**
 * Pool of byte arrays: arrays come from the bucket matching their length and go back to it.
 */
public final class ByteArrayPool extends ArrayPool<byte[]> {
    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public void put(byte[] array) {
        // Case 4 of the pool puts the array back in the bucket for its length.
        dispatch(6320, array, Integer.valueOf(array.length));
    }
}
