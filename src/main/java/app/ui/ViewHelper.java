package app.ui;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Key, value and entry views of an array-backed map. A subclass reaches the map through dispatch:
 * 1 clear, 2 key (offset 0) or value (offset 1) at an index, 3 the map, 4 size, 5 index of a key,
 * 6 index of a value, 7 put, 8 remove at an index, 9 set the value at an index.
 */
public abstract class ViewHelper<K, V> {

    public Set<K> keySet;
    public Collection<V> values;
    public Set<Map.Entry<K, V>> entrySet;

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Map<K, V> asMap() {
        return (Map<K, V>) dispatch(3);
    }

    /** Key (offset 0) or value (offset 1) at an index. */
    public Object entryAt(int index, int offset) {
        return dispatch(2, index, offset);
    }

    /** Sets the value at an index and gives the one it replaces. */
    public Object valueAt(int index, Object value) {
        return dispatch(9, index, value);
    }

    public void put(Object key, Object value) {
        dispatch(7, key, value);
    }

    public int size() {
        return ((Integer) dispatch(4)).intValue();
    }

    public int indexOfKey(Object key) {
        return ((Integer) dispatch(5, key)).intValue();
    }

    public int indexOfValue(Object value) {
        return ((Integer) dispatch(6, value)).intValue();
    }

    public void removeAt(int index) {
        dispatch(8, index);
    }

    public static <K, V> boolean containsAll(Map<K, V> map, Collection<?> collection) {
        for (Object key : collection) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public static <K, V> boolean removeAll(Map<K, V> map, Collection<?> collection) {
        int oldSize = map.size();
        for (Object key : collection) {
            map.remove(key);
        }
        return oldSize != map.size();
    }

    public static <K, V> boolean retainAll(Map<K, V> map, Collection<?> collection) {
        int oldSize = map.size();
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return oldSize != map.size();
    }

    public Set<K> keySet() {
        if (this.keySet == null) {
            this.keySet = new AbstractSet<K>() {
                @Override
                public Iterator<K> iterator() {
                    return new IndexIterator<K>(0);
                }

                @Override
                public int size() {
                    return ViewHelper.this.size();
                }

                @Override
                public boolean contains(Object o) {
                    return indexOfKey(o) >= 0;
                }

                @Override
                public boolean remove(Object o) {
                    int index = indexOfKey(o);
                    if (index < 0) {
                        return false;
                    }
                    removeAt(index);
                    return true;
                }

                @Override
                public void clear() {
                    dispatch(1);
                }
            };
        }
        return this.keySet;
    }

    public Collection<V> values() {
        if (this.values == null) {
            this.values = new AbstractCollection<V>() {
                @Override
                public Iterator<V> iterator() {
                    return new IndexIterator<V>(1);
                }

                @Override
                public int size() {
                    return ViewHelper.this.size();
                }

                @Override
                public boolean contains(Object o) {
                    return indexOfValue(o) >= 0;
                }

                @Override
                public void clear() {
                    dispatch(1);
                }
            };
        }
        return this.values;
    }

    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySet == null) {
            this.entrySet = new AbstractSet<Map.Entry<K, V>>() {
                @Override
                public Iterator<Map.Entry<K, V>> iterator() {
                    return new EntryIterator();
                }

                @Override
                public int size() {
                    return ViewHelper.this.size();
                }

                @Override
                public void clear() {
                    dispatch(1);
                }
            };
        }
        return this.entrySet;
    }

    /** Walks the keys (offset 0) or values (offset 1) by index. */
    public final class IndexIterator<T> implements Iterator<T> {
        public final int offset;
        public int index;
        public boolean canRemove;

        public IndexIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            return this.index < size();
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T result = (T) entryAt(this.index, this.offset);
            this.index++;
            this.canRemove = true;
            return result;
        }

        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            this.index--;
            removeAt(this.index);
            this.canRemove = false;
        }
    }

    /** Walks the entries by index; each entry writes its value back through the map. */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        public int index = -1;
        public boolean entryValid;

        @Override
        public boolean hasNext() {
            return this.index + 1 < size();
        }

        @Override
        public Map.Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.index++;
            this.entryValid = true;
            return this;
        }

        @Override
        public void remove() {
            if (!this.entryValid) {
                throw new IllegalStateException();
            }
            removeAt(this.index);
            this.index--;
            this.entryValid = false;
        }

        @Override
        public K getKey() {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (K) entryAt(this.index, 0);
        }

        @Override
        public V getValue() {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (V) entryAt(this.index, 1);
        }

        @Override
        public V setValue(V value) {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (V) valueAt(this.index, value);
        }
    }
}
