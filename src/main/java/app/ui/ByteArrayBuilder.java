package app.ui;

/**
 * Builds a byte array of unknown length chunk by chunk.
 */
public final class ByteArrayBuilder extends ArrayPool2<byte[]> {
    @Override
    public Object newArray(int length) {
        return new byte[length];
    }
}
