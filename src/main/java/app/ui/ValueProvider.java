package app.ui;

/**
 * Supplies a value when asked. A provider that pools its values may also take one back through
 * accepts; one that does not keeps nothing and declines.
 */
public interface ValueProvider<T> {
    T getValue();

    Object invoke(int code, Object... args);

    default boolean accepts(T value) {
        return false;
    }
}
