package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the items of an IndexedSource for one column.
 *
 * The item count is read once at construction. remove() removes the
 * most-recently-returned element from the source and updates the cached
 * count accordingly.
 */
public final class RangeIterator<T> implements Iterator<T> {

    public final IndexedSource source;
    public final int column;
    public int count;
    public int index;
    public boolean canRemove;

    public RangeIterator(IndexedSource source, int column) {
        this.source = source;
        this.canRemove = false;
        this.column = column;
        // The count is read once here, so source changes made other than through remove() are not
        // seen.
        this.count = (Integer) source.invoke(101060);
    }

    // Numeric entry point: the code, reduced by the dispatch key, selects the operation.
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ DispatchKey.value())) {
            case 1764:
                return hasNext();
            case 2093:
                return next();
            case 2567:
                remove();
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T next = (T) this.source.invoke(
                180008,
                this.index,
                this.column
        );
        this.index++;
        // Allows exactly one remove() per next().
        this.canRemove = true;
        return next;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        // Stepping back first keeps the element that shifts into the removed slot from being
        // skipped. With index 3 after returning item 2, remove() sets index to 2 and count from 5
        // to 4, removes item 2, and the next call reads the new item 2.
        this.index--;
        this.count--;
        this.canRemove = false;
        this.source.invoke(37904, this.index);
    }
}
