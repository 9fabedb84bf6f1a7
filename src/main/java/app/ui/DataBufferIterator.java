package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a data buffer by position, from its first item to its last. Items can't be removed.
 */
public class DataBufferIterator<T> implements Iterator<T> {
    public final DataBuffer<T> buffer;
    /** Position of the item returned last; -1 before the first. */
    public int position = -1;

    public DataBufferIterator(DataBuffer<T> buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        return position < buffer.getCount() - 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
        }
        return buffer.get(++position);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
