package app.ui;

/**
 * Creates the arrays of the 32-element bucket of a pool.
 */
public final class PoolHolder32 extends ThreadBoundHolder {
    public final ArrayPool source;

    public PoolHolder32(ArrayPool source) {
        this.source = source;
    }

    @Override
    public Object create() {
        return source.newArray(32);
    }
}
