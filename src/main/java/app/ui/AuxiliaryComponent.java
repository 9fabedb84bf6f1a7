package app.ui;

/**
 * Builds a short array of unknown length chunk by chunk.
 */
public final class AuxiliaryComponent extends ArrayPool2<short[]> {
    @Override
    public Object newArray(int length) {
        return new short[length];
    }
}
