package app.ui;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a WeakIterableMap from oldest to newest and also reaches entries added after it began.
 * An entry removed meanwhile makes the walk go on from the entry before it.
 */
public class ListeningIterator<K, V> implements Iterator<Map.Entry<K, V>>, ResultSink<K, V> {

    public final WeakIterableMap<K, V> map;
    /** The entry last returned; null before the first next() or after its entry was removed at the head. */
    public LinkedEntry<K, V> current;
    public boolean beforeStart = true;

    public ListeningIterator(WeakIterableMap<K, V> map, ConstructorMarker marker) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        if (beforeStart) {
            return map.head != null;
        }
        return current != null && current.next != null;
    }

    @Override
    public Map.Entry<K, V> next() {
        if (beforeStart) {
            beforeStart = false;
            current = map.head;
        } else {
            current = current != null ? current.next : null;
        }
        if (current == null) {
            throw new NoSuchElementException();
        }
        return current;
    }

    @Override
    public void attach(LinkedEntry<K, V> removed) {
        if (removed == current) {
            current = current.previous;
            beforeStart = current == null;
        }
    }
}
