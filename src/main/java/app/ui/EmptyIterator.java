/*
 * An Iterator with no elements, shared through INSTANCE. hasNext, next and remove all go through
 * dispatch, whose cases return false, throw NoSuchElementException or throw IllegalStateException.
 * Remainders without a case return null.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class EmptyIterator implements Iterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    /**
     * Only remainder 4 yields the shared instance; every other remainder yields null.
     */
    public static Object getInstance(int methodCode, Object... args) {
        switch (methodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 4:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object dispatch(int methodCode, Object... args) {
        switch (methodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 1:
                throw new NoSuchElementException();
            case 1764:
                return false;
            case 2093:
                // This case calls invoke with a different code, so it runs dispatch again, and it
                // casts that result to JsonSchemaNode.
                return (JsonSchemaNode) invoke(94741);
            case 2567:
                throw new IllegalStateException();
            default:
                return null;
        }
    }

    public Object invoke(int methodCode, Object... args) {
        return dispatch(methodCode, args);
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // The result is unboxed, so a null from dispatch raises a NullPointerException here.
        return (Boolean) dispatch(285984);
    }

    @Override // java.util.Iterator
    public Object next() {
        return dispatch(235785);
    }

    @Override // java.util.Iterator
    public void remove() {
        dispatch(283629);
    }
}
