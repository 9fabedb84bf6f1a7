package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Map ordered by its keys that keeps its first entries in a sorted array and the rest in a tree.
 * Once made immutable, changes throw UnsupportedOperationException. Static codes, each with the
 * map first: 12 removes the array entry at an index, 13 checks that the map may change, 14 the
 * array entries, 17 the overflow entries.
 */
public class SortedEntryMap extends AbstractMap<Comparable, Object> {

    public final int arraySize;
    public List<Map.Entry<Comparable, Object>> entries = new ArrayList<>();
    public Map<Comparable, Object> overflow = new TreeMap<>();
    public boolean immutable;

    public SortedEntryMap(int arraySize) {
        this.arraySize = arraySize;
    }

    public static Object staticDispatch(int code, Object... args) {
        SortedEntryMap map = (SortedEntryMap) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 12:
                return map.removeArrayEntryAt((Integer) args[1]);
            case 13:
                map.checkMutable();
                return null;
            case 14:
                return map.entries;
            case 17:
                return map.overflow;
            default:
                return null;
        }
    }

    public void makeImmutable() {
        if (!immutable) {
            overflow = overflow.isEmpty() ? Collections.<Comparable, Object>emptyMap()
                    : Collections.unmodifiableMap(overflow);
            immutable = true;
        }
    }

    private void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Index of key in the array, or -(insertion point) - 1. */
    @SuppressWarnings("unchecked")
    private int find(Comparable key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entries.get(mid).getKey());
            if (cmp == 0) {
                return mid;
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    @Override
    public Object put(Comparable key, Object value) {
        checkMutable();
        int index = find(key);
        if (index >= 0) {
            return entries.get(index).setValue(value);
        }
        int insertAt = -(index + 1);
        if (insertAt >= arraySize) {
            return overflow.put(key, value);
        }
        if (entries.size() == arraySize) {
            // The array is full: its last entry moves to the overflow tree.
            Map.Entry<Comparable, Object> last = entries.remove(arraySize - 1);
            overflow.put(last.getKey(), last.getValue());
        }
        entries.add(insertAt, new SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public Object get(Object key) {
        int index = find((Comparable) key);
        return index >= 0 ? entries.get(index).getValue() : overflow.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return find((Comparable) key) >= 0 || overflow.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = find((Comparable) key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        return overflow.isEmpty() ? null : overflow.remove(key);
    }

    /** Removes the array entry at index, moves the first overflow entry into the array, gives the value. */
    private Object removeArrayEntryAt(int index) {
        checkMutable();
        Object value = entries.remove(index).getValue();
        if (!overflow.isEmpty()) {
            Map.Entry<Comparable, Object> first = ((TreeMap<Comparable, Object>) overflow).pollFirstEntry();
            entries.add(new SimpleEntry<>(first.getKey(), first.getValue()));
        }
        return value;
    }

    @Override
    public void clear() {
        checkMutable();
        entries.clear();
        overflow.clear();
    }

    @Override
    public int size() {
        return entries.size() + overflow.size();
    }

    @Override
    public Set entrySet() {
        return new SourceIterable(this);
    }
}
