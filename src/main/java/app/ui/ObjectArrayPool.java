package app.ui;

/**
 * Pool of object arrays: arrays come from the bucket matching their length and go back to it.
 */
public final class ObjectArrayPool extends ArrayPool<Object[]> {
    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
