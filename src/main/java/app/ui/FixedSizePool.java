package app.ui;

/**
 * A pool that keeps at most a fixed number of instances: getValue takes one, or null once it is
 * empty; accepts puts one back while there is room and tells whether it was kept.
 */
public final class FixedSizePool<T> extends ObjectPool<T> implements ValueProvider<T> {
    public FixedSizePool(int maxSize) {
        super(maxSize);
    }

    @Override
    public boolean accepts(T value) {
        return (Boolean) dispatch(135797, value);
    }
}
