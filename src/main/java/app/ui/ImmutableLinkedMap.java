package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The value of a map field: an insertion-ordered map that can be frozen. invoke 1 tells whether
 * it is still mutable, invoke 3 freezes it; a frozen map refuses every change. empty() is the
 * shared frozen empty map, and mutableCopy gives a new mutable map with the same entries.
 */
public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    private static final ImmutableLinkedMap<Object, Object> EMPTY = new ImmutableLinkedMap<>();

    static {
        EMPTY.mutable = false;
    }

    private boolean mutable = true;

    public ImmutableLinkedMap() {
    }

    private ImmutableLinkedMap(Map<K, V> entries) {
        super.putAll(entries);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableLinkedMap<K, V> empty() {
        return (ImmutableLinkedMap<K, V>) EMPTY;
    }

    public ImmutableLinkedMap<K, V> mutableCopy() {
        return isEmpty() ? new ImmutableLinkedMap<K, V>() : new ImmutableLinkedMap<K, V>(this);
    }

    public void mergeFrom(ImmutableLinkedMap<K, V> other) {
        checkMutable();
        if (!other.isEmpty()) {
            super.putAll(other);
        }
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> entries) {
        checkMutable();
        super.putAll(entries);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return mutable;
            case 3:
                mutable = false;
                return null;
        }
        return null;
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
