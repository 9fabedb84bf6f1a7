package app.ui;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A hash map that keeps its entries in insertion order on a doubly linked list. The list runs from
 * the begin marker to the end marker; the entries between them are the map's entries.
 */
public class ArrayMap2<K, V> extends AbstractMap<K, V> {
    /** How new maps resize their table: 1 splits large tables into sub-tables. */
    public static int mode = 0;

    public final LinkedEntry2<K, V> head = new LinkedEntry2<K, V>();
    public final LinkedEntry2<K, V> tail = new LinkedEntry2<K, V>();
    public final HashMap<Object, LinkedEntry2<K, V>> index;
    public final String name;
    /** Decides when two keys are the same; null means by equals and hashCode. */
    public ElementEquivalence comparator;
    /** The read-only view of this map that a TaskRunner stores (case 36). */
    public Map<K, V> view;

    public ArrayMap2() {
        this(16);
    }

    public ArrayMap2(int capacity) {
        this(capacity, null);
    }

    /** A map with a name, as shared maps are identified. */
    public ArrayMap2(String name) {
        this(16, name);
    }

    public ArrayMap2(int capacity, String name) {
        this.index = new HashMap<>(Math.max(capacity, 1));
        this.name = name;
        head.after = tail;
        tail.before = head;
    }

    /** The marker before the first entry. */
    public final LinkedEntry2<K, V> begin() {
        return head;
    }

    /** The marker after the last entry. */
    public final LinkedEntry2<K, V> end() {
        return tail;
    }

    /** The marker before the first entry. */
    public final LinkedEntry2<K, V> firstEntry() {
        return head;
    }

    /** The marker after the last entry. */
    public final LinkedEntry2<K, V> sentinel() {
        return tail;
    }

    /** The value stored under the null key, or null. */
    public final V getNullKey() {
        return get(null);
    }

    /** Keys are compared with the given equivalence from now on; null restores equals. */
    public final void setComparator(ElementEquivalence comparator) {
        this.comparator = comparator;
        index.clear();
        for (LinkedEntry2<K, V> e = head.after; e != tail; e = e.after) {
            index.put(indexKey(e.key), e);
        }
    }

    /** Empties the map and restores comparison by equals. */
    public final void reset() {
        clear();
        comparator = null;
    }

    private Object indexKey(Object key) {
        return comparator == null ? key : new EquivalentKey(comparator, key);
    }

    /** A key that is equal to another when the map's equivalence says so. */
    private static final class EquivalentKey {
        final ElementEquivalence equivalence;
        final Object key;

        EquivalentKey(ElementEquivalence equivalence, Object key) {
            this.equivalence = equivalence;
            this.key = key;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof EquivalentKey && equivalence.equivalent(key, ((EquivalentKey) other).key);
        }

        @Override
        public int hashCode() {
            return equivalence.hashOf(key);
        }
    }

    /** A new entry that is not yet in the map. */
    public final LinkedEntry2<K, V> nextEntry() {
        return new LinkedEntry2<K, V>();
    }

    @Override
    public V get(Object key) {
        LinkedEntry2<K, V> entry = index.get(indexKey(key));
        return entry == null ? null : entry.value;
    }

    @Override
    public boolean containsKey(Object key) {
        return index.containsKey(indexKey(key));
    }

    @Override
    public V put(K key, V value) {
        LinkedEntry2<K, V> entry = index.get(indexKey(key));
        if (entry != null) {
            V old = entry.value;
            entry.value = value;
            return old;
        }
        entry = nextEntry();
        entry.key = key;
        entry.value = value;
        entry.hash = key == null ? 0 : key.hashCode();
        entry.before = tail.before;
        entry.after = tail;
        tail.before.after = entry;
        tail.before = entry;
        index.put(indexKey(key), entry);
        return null;
    }

    @Override
    public V remove(Object key) {
        LinkedEntry2<K, V> entry = index.remove(indexKey(key));
        if (entry == null) {
            return null;
        }
        unlink(entry);
        return entry.value;
    }

    private void unlink(LinkedEntry2<K, V> entry) {
        entry.before.after = entry.after;
        entry.after.before = entry.before;
        entry.before = null;
        entry.after = null;
    }

    @Override
    public void clear() {
        index.clear();
        head.after = tail;
        tail.before = head;
    }

    @Override
    public int size() {
        return index.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    LinkedEntry2<K, V> next = head.after;
                    LinkedEntry2<K, V> last;

                    @Override
                    public boolean hasNext() {
                        return next != tail;
                    }

                    @Override
                    public Map.Entry<K, V> next() {
                        if (next == tail) {
                            throw new NoSuchElementException();
                        }
                        last = next;
                        next = next.after;
                        return last;
                    }

                    @Override
                    public void remove() {
                        if (last == null) {
                            throw new IllegalStateException();
                        }
                        ArrayMap2.this.remove(last.key);
                        last = null;
                    }
                };
            }

            @Override
            public int size() {
                return index.size();
            }
        };
    }

    /**
     * Static access for the map's helpers: 31 gives the begin marker and 37 the end marker of the
     * map in args[0]; 36 stores args[1] as its view and returns it. Other codes return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 31:
                return ((ArrayMap2) args[0]).head;
            case 36:
                return ((ArrayMap2) args[0]).view = (Map) args[1];
            case 37:
                return ((ArrayMap2) args[0]).tail;
            default:
                return null;
        }
    }

    public static Object dispatchMap(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object firstEntry(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
