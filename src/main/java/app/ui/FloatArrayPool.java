package app.ui;

/**
 * Pool of float arrays: arrays come from the bucket matching their length and go back to it.
 */
public final class FloatArrayPool extends ArrayPool<float[]> {
    @Override
    public float[] newArray(int size) {
        return new float[size];
    }

    @Override
    public void put(float[] array) {
        // Case 4 of the pool puts the array back in the bucket for its length.
        dispatch(6320, array, Integer.valueOf(array.length));
    }
}
