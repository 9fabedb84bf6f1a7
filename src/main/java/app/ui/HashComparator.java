/*
 * Implements the BaseComparator hashing, equality and ordering for keys of type T. dispatch maps
 * codes onto these same methods and returns null for unknown codes.
 */
package app.ui;

import java.io.ObjectStreamException;

/**
 * <code>HashComparator</code> tests keys with the standard <code>equals</code>
 * and <code>hashCode</code> methods, spreading the bits of the hash code.
 * Ordering uses {@link Comparable}.
 */

public final class HashComparator<T> extends BaseComparator<T> {

    public HashComparator() {}

    public HashComparator(HashComparatorAccess access) {
        this();
    }

    @Override
    public int hashOf(final T object) {
        // A null key hashes to 0.
        if (object == null) {
            return 0;
        }
        int hash = object.hashCode();
        // Adding the complement of hash << 9 and then mixing with shifts spreads the low bits
        // upward. For hashCode 1, the first step gives 1 + ~512 = -512.
        hash += (hash << 9) ^ 0xFFFFFFFF;
        hash ^= hash >>> 14;
        hash += hash << 4;
        hash ^= hash >>> 10;
        return hash;
    }

    @Override
    public String toString() {
        return "Rehash";
    }

    @Override
    public boolean equivalent(T key1, T key2) {
        // Null equals only null, and the identity check skips equals when both refer to the same
        // object.
        return key1 == null
                ? key2 == null
                : key1 == key2 || key1.equals(key2);
    }

    public Object replacement() throws ObjectStreamException {
        return BaseComparator.DEFAULT;
    }

    @Override
    public int compare(T e1, T e2) {
        // Keys must implement Comparable, or this throws ClassCastException; a null e1 throws
        // NullPointerException.
        return ((Comparable) e1).compareTo(e2);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchInternal(int type, Object... arguments) {
        switch (type % (0xb0918c43 ^ DispatchKey.get())) {
            case 1:
                return BaseComparator.DEFAULT;
            case 2:
                return equivalent((T) arguments[0], (T) arguments[1]);
            case 3:
                return hashOf((T) arguments[0]);
            case 1078:
                return compare((T) arguments[0], (T) arguments[1]);
            case 2909:
                return toString();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }
}
