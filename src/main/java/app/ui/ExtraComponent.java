package app.ui;

/**
 * Builds a long array of unknown length chunk by chunk.
 */
public final class ExtraComponent extends ArrayPool2<long[]> {
    @Override
    public Object newArray(int length) {
        return new long[length];
    }
}
