package app.ui;

/**
 * An iterator of a WeakIterableMap that is told about each entry removed while it is open, so it
 * can step past it.
 */
public interface ResultSink<K, V> {

    void attach(LinkedEntry<K, V> removed);
}
