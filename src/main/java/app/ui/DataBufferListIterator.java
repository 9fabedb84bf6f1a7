package app.ui;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks a data buffer by position in both directions. The buffer can't be changed through it.
 */
public class DataBufferListIterator<T> extends DataBufferIterator<T> implements ListIterator<T> {

    public DataBufferListIterator(DataBuffer<T> buffer) {
        super(buffer);
    }

    @Override
    public boolean hasPrevious() {
        return position >= 0;
    }

    @Override
    public T previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException("Cannot move the iterator before the first item");
        }
        return buffer.get(position--);
    }

    @Override
    public int nextIndex() {
        return position + 1;
    }

    @Override
    public int previousIndex() {
        return position;
    }

    @Override
    public void set(T item) {
        throw new UnsupportedOperationException("Cannot change elements through a DataBufferListIterator");
    }

    @Override
    public void add(T item) {
        throw new UnsupportedOperationException("Cannot add elements through a DataBufferListIterator");
    }
}
