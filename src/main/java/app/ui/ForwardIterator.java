package app.ui;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks the entries of a WeakIterableMap from the oldest entry to the newest, up to the last entry that was there when it
 * began. Entries removed meanwhile are skipped rather than breaking the walk.
 */
public class ForwardIterator<K, V> implements Iterator<Map.Entry<K, V>>, ResultSink<K, V> {

    /** The entry next() returns, or null when the walk is over. */
    public LinkedEntry<K, V> upcoming;
    /** The last entry of the walk. */
    public LinkedEntry<K, V> last;

    public ForwardIterator(LinkedEntry<K, V> start, LinkedEntry<K, V> end) {
        this.upcoming = start;
        this.last = end;
    }

    @Override
    public boolean hasNext() {
        return upcoming != null;
    }

    @Override
    public Map.Entry<K, V> next() {
        if (upcoming == null) {
            throw new NoSuchElementException();
        }
        LinkedEntry<K, V> result = upcoming;
        upcoming = result == last ? null : step(result);
        return result;
    }

    @Override
    public void attach(LinkedEntry<K, V> removed) {
        if (removed == last && removed == upcoming) {
            upcoming = null;
            last = null;
            return;
        }
        if (removed == last) {
            last = stepBack(last);
        }
        if (removed == upcoming) {
            upcoming = removed == last ? null : step(removed);
        }
    }

    /** The entry after {@code entry} in the walk's direction. */
    protected LinkedEntry<K, V> step(LinkedEntry<K, V> entry) {
        return entry.next;
    }

    /** The entry before {@code entry} in the walk's direction. */
    protected LinkedEntry<K, V> stepBack(LinkedEntry<K, V> entry) {
        return entry.previous;
    }
}
