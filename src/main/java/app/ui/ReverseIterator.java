package app.ui;

/**
 * Walks the entries of a WeakIterableMap from the newest entry to the oldest, up to the last entry that was there when it
 * began: a ForwardIterator that steps the other way.
 */
public class ReverseIterator<K, V> extends ForwardIterator<K, V> {

    public ReverseIterator(LinkedEntry<K, V> start, LinkedEntry<K, V> end) {
        super(start, end);
    }

    @Override
    protected LinkedEntry<K, V> step(LinkedEntry<K, V> entry) {
        return entry.previous;
    }

    @Override
    protected LinkedEntry<K, V> stepBack(LinkedEntry<K, V> entry) {
        return entry.next;
    }
}
