package app.ui;

/**
 * Creates the arrays of the 128-element bucket of a pool.
 */
public final class PoolHolder128 extends ThreadBoundHolder {
    public final ArrayPool source;

    public PoolHolder128(ArrayPool source) {
        this.source = source;
    }

    @Override
    public Object create() {
        return source.newArray(128);
    }
}
