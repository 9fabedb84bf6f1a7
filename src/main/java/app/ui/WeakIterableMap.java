/*
 * Keeps key/value pairs in insertion order in a doubly linked list of LinkedEntry nodes, with a
 * size count. It supports lookup, insert-if-absent, removal, forward and reverse iteration,
 * equality and a bracketed string form. Each public method forwards an id to dispatchImpl, which
 * picks the case. Each iterator created is registered in a WeakHashMap, and remove tells every
 * registered iterator about the entry before unlinking it. Holding iterators weakly lets those no
 * longer referenced elsewhere leave the map without explicit removal.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class WeakIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * head is the oldest entry and tail the newest; both are null exactly when the list is empty.
     */
    public LinkedEntry<K,V> head;

    public LinkedEntry<K, V> tail;
    // iterators that are told about removed entries
    public WeakHashMap<ResultSink<K,V>,Boolean> iterators;

    /**
     * Rises by one on each append and falls by one on each removal that finds its key.
     */
    public int size;

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch(121252,(Object) other);
    }

    public WeakIterableMap() {
        iterators = new WeakHashMap<ResultSink<K,V>,Boolean>();
        size = 0;
    }

    public LinkedEntry<K, V> find(K k) {
        return (LinkedEntry<K,V>)dispatch(252643, k);
    }

    /**
     * Both arguments are marked non-null; find calls equals on stored keys, so a null stored key
     * would throw during lookup.
     */
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        return (V) dispatch(277911, key, v);
    }

    public V remove(@NonNull K key) {
        return (V) dispatch(145276, key);
    }

    public Map.Entry<K, V> newest() {
        return (Map.Entry<K,V>)dispatch(224223);
    }

    public Map.Entry<K, V> eldest() {
        return (Map.Entry<K,V>)dispatch(60004);
    }

    private Object dispatchImpl(int AspectId, Object... params) {
        // The case is AspectId modulo (0xB0918C43 XOR XorShiftRandom.nextInt()); an id landing on
        // no case returns null.
        switch (AspectId % (0xB0918C43^XorShiftRandom.nextInt())) {
            case 1:
                ReverseIterator<K,V> descending = new ReverseIterator<K,V>(tail, head);
                // Registering the iterator lets remove notify it; the Boolean value is never read
                // in this class.
                iterators.put(descending, false);
                return descending;
            case 2:
                return head;
            case 3:
                K key = (K)params[0];
                LinkedEntry<K,V> result = head;
                // Scans from head, so the cost grows with size; returns the earliest entry whose
                // key equals the argument, or null.
                while (result != null && !result.key.equals(key)) {
                    result = result.next;
                }
                return result;
            case 4:
                ListeningIterator listening = new ListeningIterator(WeakIterableMap.this, null);
                iterators.put(listening, false);
                return listening;
            case 5:
                return tail;
            case 6:
                K key2 = (K)params[0];
                V v2 = (V)params[1];
                // Appending does not check for an existing key, so a direct pushBack with a
                // repeated key leaves two entries, and find returns the earlier one.
                LinkedEntry<K,V> newEntry = new LinkedEntry<K,V>(key2, v2);
                size++;
                if (tail == null) {
                    head = newEntry;
                    tail = head;
                } else {
                    tail.next = newEntry;
                    newEntry.previous = tail;
                    tail = newEntry;
                }
                return newEntry;
            case 7:
                K k1 = (K)params[0];
                V v = (V)params[1];
                LinkedEntry<K,V> entry = find(k1);
                // An existing entry keeps its old value, which is returned; a null return means
                // the pair was appended.
                if (entry != null) {
                    return entry.value;
                } else {
                   pushBack(k1, v);
                }
                return null;
            case 8:
                K k2;
                k2 = (K)params[0];
                LinkedEntry<K,V> toRemove = find(k2);
                if (toRemove == null) {
                    return null;
                } else {
                    size--;
                    // Iterators are told while the removed node still links to its neighbours.
                    if (!iterators.isEmpty()) {
                        for (ResultSink<K,V> sink: iterators.keySet()) {
                            sink.attach(toRemove);
                        }
                    }

                    // Unlinking B from A<->B<->C sets A.next to C and C.previous to A; removing
                    // the head or tail moves head or tail to its neighbour instead.
                    if (toRemove.previous != null) {
                        toRemove.previous.next = toRemove.next;
                    } else {
                        head = toRemove.next;
                    }
                    if (toRemove.next != null) {
                        toRemove.next.previous = toRemove.previous;
                    } else {
                        tail = toRemove.previous;
                    }
                    // Clearing the node's own links stops it from reaching the list after removal.
                    toRemove.next = null;
                    toRemove.previous = null;
                    return toRemove.value;
                }
            case 9:
                return size;
            case 1248:
                Object realThat = params[0];
                if (realThat == this) {
                    return true;
                } else if (!(realThat instanceof WeakIterableMap)) {
                    return false;
                } else {
                    WeakIterableMap that = (WeakIterableMap)realThat;
                    // Two ints read through dispatch are compared first; when they differ, the
                    // maps are unequal without walking any entries.
                    if (((int)dispatch(192647)) != ((int)that.dispatch(31589))) {
                        return false;
                    } else {
                        // our size is the same as that's size. iterate over both and compare
                        Iterator<Map.Entry<K,V>> iterator = iterator();
                        Iterator thatIterator = that.iterator();
                        while (iterator.hasNext() && thatIterator.hasNext()) {
                            Map.Entry thisNext = iterator.next();
                            Object thatNext = thatIterator.next();
                            // Entries are compared in order with equals, so the same pairs in a
                            // different order make the maps unequal.
                            if ((thisNext == null && thatNext != null)
                                    || (thisNext != null && !thisNext.equals(thatNext))) {
                                return false;
                            }
                        }
                        // one has more stuff than other, not equals
                        return !iterator.hasNext() && !thatIterator.hasNext();
                    }
                }
            case 1921:
                ForwardIterator<K,V> ascending = new ForwardIterator<K,V>(head, tail);
                iterators.put(ascending, false);
                return ascending;
            case 2909:
                StringBuilder sb = new StringBuilder();
                sb.append("[");
                Iterator<Map.Entry<K,V>> it = iterator();
                while (it.hasNext()) {
                    sb.append(it.next().toString());
                    if (it.hasNext()) sb.append(", ");
                }
                sb.append("]");
                return sb.toString();
        }
        return null;
    }

    /**
     * Static accessor returning the head field of the map passed as params[0], chosen by the same
     * remainder rule.
     */
    public static Object dispatchHead(int AspectId, Object... params) {
        switch (AspectId % (0xB0918C43^XorShiftRandom.nextInt())) {
            case 13:
                WeakIterableMap self = (WeakIterableMap)params[0];
                return self.head;
        }
        return null;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return (Iterator<Map.Entry<K, V>>)WeakIterableMap.this.dispatch(178769);
    }

    public ListeningIterator createIterator() {
        return (ListeningIterator)WeakIterableMap.this.dispatch(195800);
    }

    @Override
    public String toString() {
        return (String) WeakIterableMap.this.dispatch(81859);
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        return (Iterator<Map.Entry<K, V>>) WeakIterableMap.this.dispatch(6317);
    }

    public LinkedEntry<K, V> pushBack(@NonNull K key, @NonNull V v) {
        return (LinkedEntry<K,V>)dispatch(78956, key, v);
    }

    public Object dispatch(int AspectId, Object... params) {
        return dispatchImpl(AspectId, params);
    }
}
