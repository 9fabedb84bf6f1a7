package app.ui;

/**
 * Creates the arrays of the 4096-element bucket of a pool.
 */
public final class PoolHolder4096 extends ThreadBoundHolder {
    public final ArrayPool source;

    public PoolHolder4096(ArrayPool source) {
        this.source = source;
    }

    @Override
    public Object create() {
        return source.newArray(4096);
    }
}
