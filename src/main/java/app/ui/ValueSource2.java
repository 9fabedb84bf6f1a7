package app.ui;

/**
 * Lookup contract pairing key indexing and value fetching with keyed dispatch.
 */
public interface ValueSource2<K, V> {
    int indexOf(K obj);

    Object invoke(int key, Object... args);

    V valueAt(K obj, int i);
}
