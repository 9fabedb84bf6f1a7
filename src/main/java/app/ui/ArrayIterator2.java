/*
 * Walks an array from front to back and acts as both the Iterator and the Iterable over it, so it
 * can feed a for-each loop directly. Every public method forwards to one private handler that
 * picks its behavior from an operation code, and the only state that changes is the cursor.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator2<T> implements Iterator<T>, Iterable<T> {
    public final T[] items;
    /**
     * Index of the next element to hand out; the handler only ever raises it by one, up to
     * items.length.
     */
    public int position;

    public ArrayIterator2(T[] items) {
        this.items = items;
        this.position = 0;
    }

    private Object handle(int op, Object... args) {
        switch(op%(0xB0918C43 ^ Garbage.nextInt())) {
            case 1764:
                return Boolean.valueOf(this.position < this.items.length);
            case 1921:
                // Returning this rather than a fresh iterator means a second loop over the same
                // object resumes at the current cursor instead of restarting.
                return this;
            case 2093:
                // At the end, and on the very first call for an empty array, next throws instead
                // of reading past the array.
                if(this.position >= this.items.length) {
                    throw new NoSuchElementException();
                }
                int i = this.position;
                this.position = i + 1;
                return this.items[i];
            case 2567:
                throw new UnsupportedOperationException();
            default:
                return null;
        }
    }


    public final Object dispatch(int op, Object... args) {
        return this.handle(op, args);
    }


    @Override
    public final boolean hasNext() {
        return ((Boolean) this.handle(241772)).booleanValue();
    }


    @Override
    public final Iterator<T> iterator() {
        return (Iterator) this.handle(24027);
    }


    @Override
    public final T next() {
        return (T) this.handle(49463);
    }


    @Override
    public final void remove() {
        this.handle(150993);
    }
}
