/*
 * An immutable key-value pair that can be chained to neighbouring entries through public previous
 * and next links. Equality, the accessors, setValue and toString all pass an integer selector to
 * one private dispatcher, which picks its result from that selector's remainder; hashCode is
 * computed directly.
 */
package app.ui;

import android.support.annotation.NonNull;

import java.util.Map;

public class LinkedEntry<K,V> implements Map.Entry<K,V> {
    @NonNull public final K key;
    @NonNull public final V value;

    /**
     * Nothing in this class sets these links, so the code that builds the chain must keep them
     * consistent.
     */
    public LinkedEntry<K,V> previous;
    public LinkedEntry<K,V> next;

    public LinkedEntry(@NonNull K key, @NonNull V value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The remainder of select divided by the constant XORed with XorShiftRandom.nextInt() picks
     * the case; any unmatched remainder returns null.
     */
    private Object handleEntry(int select, Object... arg) {
		switch(select % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 1533: return key;
			case 2909: return key + "=" + value;
			case 2765: throw new UnsupportedOperationException("An entry modification is not supported");
			case 1700: return value;
			case 1248: {
                Object other = arg[0];
                // Identity short-circuits before any field comparison.
                if (other == this) {
                    return true;
                }

                if (!(other instanceof LinkedEntry)) {
                    return false;
                }

                // Only another LinkedEntry with equal key and equal value counts as equal.
                boolean equals;
                LinkedEntry otherEntry = ((LinkedEntry) other);
                equals = key.equals(otherEntry.key) && value.equals(otherEntry.value);
                return equals;
            }
		}
		return null;
	}

	/**
	 * Exposes the same selector-driven switch to outside callers.
	 */
	public Object dispatch(int p1, Object... p2) {
		return handleEntry(p1, p2);
	}

    @Override
    public boolean equals(Object o) { return (boolean)handleEntry((181254), o); }

    @Override
    public int hashCode() { return key.hashCode() ^ value.hashCode(); }

    @Override
    @NonNull
    public K getKey() { return (K)handleEntry((112063)); }

    @Override
    @NonNull
    public V getValue() { return (V)handleEntry((146968)); }

    @SuppressWarnings("unchecked")
    @Override
    public V setValue(V value) { return (V)handleEntry((286985), value); }

    @Override
    public String toString() { return (String)handleEntry((66069)); }
}
