package app.ui;

/**
 * Creates the arrays of the 2048-element bucket of a pool.
 */
public final class PoolHolder2048 extends ThreadBoundHolder {
    public final ArrayPool source;

    public PoolHolder2048(ArrayPool source) {
        this.source = source;
    }

    @Override
    public Object create() {
        return source.newArray(2048);
    }
}
