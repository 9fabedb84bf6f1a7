package app.ui;

/**
 * Describes the entries of a map field, key type K and value type V, for the readers that fill
 * such a map.
 */
public class MultiMap<K, V> {
}
