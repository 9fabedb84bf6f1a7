package app.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Iterator over an array snapshot. Removal marks the slot and removes the element from the guarded list.
 * As an Iterable it gives itself, so a for-each over it is one pass over the snapshot.
 */
public class ArrayIterator implements Iterator, Iterable {
    public final Object[] items;
    public final GuardedList list;
    /**
     * Index of the next item. The last returned item is at position - 1.
     */
    public int position;
    /**
     * Count of removals so far. It is subtracted from position to find the item's index in the
     * shrinking list.
     */
    public int removedCount;

    public ArrayIterator(GuardedList list, Object[] backing) {
        this.list = list;
        this.items = backing;
    }

    private Object handle(int messageType, Object... args) {
        switch (messageType % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1764: return position < items.length;
            case 2093: return items[position++];
            case 2567: {
                if (position == 0) {
                    throw new IllegalStateException();
                }
                if (items[position - 1] == AbstractLinkedCollection.dispatchMatch(135825)) {
                    throw new IllegalStateException();
                }
                // Marking the slot makes a second remove of the same item throw
                // IllegalStateException.
                items[position - 1] = AbstractLinkedCollection.dispatchMatch(135825);
                ++removedCount;
                // Example: after snapshot items 0 and 1 are removed, removing item 2 (position 3,
                // removedCount 3) removes list index 0.
                synchronized (list) {
                    ((List) list.backing).remove(position - removedCount);
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }

    @Override
    public boolean hasNext() { return (Boolean) handle(128084); }

    @Override
    public Object next() { return handle(0xe639); }

    @Override
    public void remove() { handle(0x3b5f); }

    @Override
    public Iterator iterator() { return this; }
}
