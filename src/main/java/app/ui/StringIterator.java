/*
 * Iterates the strings of a CacheList obtained from a CacheOwner, forwarding hasNext and next to
 * that list's iterator; remove goes through dispatchImpl like the other calls.
 */
package app.ui;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final CacheOwner owner;
    public Iterator<String> delegate;

    public StringIterator(CacheOwner owner) {
        this.owner = owner;
        // The iterator is fetched once here, and every later call walks that same iterator.
        delegate = ((CacheList)CacheOwner.dispatchStatic(274748, this.owner)).iterator();
    }

    @Override
    public final boolean hasNext() {
        return (boolean) dispatchImpl(134400);
    }

    @Override
    public final Object next() {
        return (String)dispatchImpl(242101);
    }

    private Object dispatchImpl(int AspectId, Object... params) {
        switch (AspectId % (0xB0918C43^XorShiftRandom.nextInt())) {
            case 2567:
                // This case throws UnsupportedOperationException rather than removing an element.
                throw new UnsupportedOperationException();
            case 1764:
                return delegate.hasNext();
            case 2093:
                return (String) delegate.next();
        }
        return null;
    }

    @Override
    public final void remove() {
        dispatchImpl(5725);
    }

    public Object dispatch(int AspectId, Object ... params) {
        return dispatchImpl(AspectId, params);
    }
}
