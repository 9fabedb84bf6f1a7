package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entries of a SortedEntryMap as a set, backed by the map: adding puts, removing removes.
 */
public class MapEntrySet extends AbstractSet<Map.Entry> {

    public final SortedEntryMap map;

    public MapEntrySet(SortedEntryMap map, ImmutableFieldSet marker) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new MultiMapIterator(map, null);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean add(Map.Entry entry) {
        if (contains(entry)) {
            return false;
        }
        map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        Object other = entry.getValue();
        return map.containsKey(entry.getKey()) && (value == other || (value != null && value.equals(other)));
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
