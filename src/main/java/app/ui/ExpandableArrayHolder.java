package app.ui;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list stored as a head array of up to 1024 slots followed by chunks of 1024 slots, so that it
 * grows without copying its elements once past the head. Element i stands in head[i] below 1024
 * and in chunks[i >> 10][i & 0x3FF] after that; chunks[0] is the head. It also serves as a stack
 * through push and pop.
 */
public class ExpandableArrayHolder<E> extends AbstractList<E> implements RandomAccess {
    public Object[] head = new Object[16];
    public Object[][] chunks = new Object[4][];
    /** Number of slots of the head and the attached chunks together. */
    public int capacity = 16;
    public int size = 0;

    public ExpandableArrayHolder() {
        chunks[0] = head;
    }

    /**
     * Reads or writes the storage fields for the grow step and the iterator.
     */
    public static Object dispatchStatic(int code, Object... args) {
        ExpandableArrayHolder holder = (ExpandableArrayHolder) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 24:
                return holder.capacity;
            case 25:
                holder.capacity += (Integer) args[1];
                return holder.capacity;
            case 26:
                holder.capacity <<= (Integer) args[1];
                return holder.capacity;
            case 27:
                return holder.head;
            case 28:
                holder.head = (Object[]) args[1];
                return holder.head;
            case 35:
                return holder.size;
            case 36:
                return holder.chunks;
            case 37:
                holder.chunks = (Object[][]) args[1];
                return holder.chunks;
            default:
                return null;
        }
    }

    private Object slot(int index) {
        return index < 1024 ? head[index] : chunks[index >> 10][index & 0x3FF];
    }

    private void store(int index, Object value) {
        if (index < 1024) {
            head[index] = value;
        } else {
            chunks[index >> 10][index & 0x3FF] = value;
        }
    }

    private void checkIndex(int index, int limit) {
        if (index < 0 || index >= limit) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        checkIndex(index, size);
        return (E) slot(index);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        checkIndex(index, size);
        E previous = (E) slot(index);
        store(index, element);
        return previous;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(E element) {
        add(size, element);
        return true;
    }

    @Override
    public void add(int index, E element) {
        checkIndex(index, size + 1);
        if (size == capacity) {
            new ChunkedArrayExpander(this).run();
        }
        for (int i = size; i > index; i--) {
            store(i, slot(i - 1));
        }
        store(index, element);
        size++;
        modCount++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E remove(int index) {
        checkIndex(index, size);
        E removed = (E) slot(index);
        for (int i = index; i < size - 1; i++) {
            store(i, slot(i + 1));
        }
        size--;
        store(size, null);
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        for (int i = 0; i < size; i++) {
            store(i, null);
        }
        size = 0;
        modCount++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListIterator<E> listIterator(int index) {
        checkIndex(index, size + 1);
        return (ListIterator<E>) ChunkedListIterator.create(148433, this, index, 0, size);
    }

    public void push(E element) {
        add(element);
    }

    public E pop() {
        return remove(size - 1);
    }
}
