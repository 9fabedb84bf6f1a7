/*
 * A ListIterator over an ExpandableArrayHolder that reads straight from the holder's storage:
 * indices below 1024 sit in a flat head array, and higher ones in 1024-slot chunks. Every public
 * ListIterator method routes through perform, which picks its branch from the selector taken
 * modulo an XorShiftRandom-mixed value. The static create fills a pooled instance from FACTORY
 * with the list, its bounds, the cursor and cached head and chunks arrays. Reads use those cached
 * arrays, while set, add and remove write through the list.
 */
package app.ui;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ChunkedListIterator implements ListIterator {

    public static final ThreadBoundHolder FACTORY = new ContextFactory();

    public Object[] head;
    public Object[][] chunks;
    /**
     * Index of the element next() returns; previous() returns cursor - 1.
     */
    public int cursor;
    public ExpandableArrayHolder list;
    /**
     * Exclusive upper bound for next(), kept in step with add and remove.
     */
    public int size;
    /**
     * Lower bound: previous() throws once cursor reaches it, so iteration never goes back past
     * this index.
     */
    public int startIndex;
    /**
     * Index that set and remove act on; -1 means neither is allowed until next() or previous()
     * runs again.
     */
    public int lastReturned;

    public ChunkedListIterator() {
    }

    public ChunkedListIterator(ConstructorTag tag) {
        this();
    }

    private Object perform(int selector2, Object... args) {
        Object ret = null;
        switch (selector2 % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt())) {

            case 1764:// hasNext
                ret = cursor != size;
                break;

            case 2444:// previous
                int i = cursor;
                if (i == startIndex) {
                    throw new NoSuchElementException();
                }
                // The cursor steps back first, so lastReturned equals the new cursor; remove
                // relies on this to leave the cursor in place.
                cursor = --i;
                lastReturned = i;
                // Example: i = 2500 reads chunks[2][452], since 2500 >> 10 is 2 and 2500 & 0x3FF
                // is 452.
                ret = i < 1024 ? head[i] : chunks[i >> 10][i & 0x3FF];
                break;

            case 2097:// nextIndex
                ret = cursor;
                break;

            case 1766:// hasPrevious
                ret = cursor != startIndex;
                break;

            case 2445:// previousIndex
                ret = cursor - 1;
                break;

            case 2093:// next
                int i2 = cursor;
                if (i2 == size) {
                    throw new NoSuchElementException();
                }
                cursor = i2 + 1;
                lastReturned = i2;
                // the first 1024 elements are in head, the rest in chunks of 1024
                ret = i2 < 1024 ? head[i2] : chunks[i2 >> 10][i2 & 0x3FF];
                break;

            case 2674:// set
                int i3 = lastReturned;
                if (i3 < 0) {
                    throw new IllegalStateException();
                }
                Object e = (Object) args[0];
                // Writes through the list at the last returned index and leaves lastReturned as it
                // is, so set may be called again.
                list.set(i3, e);
                break;

            case 893:// add
                Object o = (Object) args[0];
                // Inserts at the cursor and then moves past it, so the next call to next() returns
                // the element that was at the cursor before.
                list.add(cursor++, o);
                // Refetches the cached head and chunks from the list, so later reads use the
                // storage the list holds after the insertion.
                head = (Object[]) (Object) ExpandableArrayHolder.dispatchStatic(28449, list);
                chunks = (Object[][]) (Object) ExpandableArrayHolder.dispatchStatic(31616, list);
                size++;
                lastReturned = -1;
                break;

            case 2567:// remove
                int index = lastReturned;
                if (index < 0) {
                    throw new IllegalStateException();
                }
                list.remove(index);
                size--;
                // After next(), lastReturned is cursor - 1, so the cursor moves back: next() at
                // index 3 leaves cursor 4, and remove makes it 3. After previous(), lastReturned
                // equals cursor and the cursor stays.
                if (lastReturned < cursor) {
                    cursor--;
                }
                lastReturned = -1;
                break;
        }
        return ret;
    }

    public static Object create(int selector, Object... args) {
        Object ret = null;
        switch (selector % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt())) {

            case 4:
                ChunkedListIterator obj = (ChunkedListIterator) args[0];
                ExpandableArrayHolder holder = (ExpandableArrayHolder) args[1];
                ret = holder;
                obj.list = holder;
                break;

            case 7:
                ExpandableArrayHolder list = (ExpandableArrayHolder) args[0];
                int cursor = (Integer) args[1];
                int startIndex = (Integer) args[2];
                int size = (Integer) args[3];
                // Takes an instance from the shared pool, then reassigns every field so no state
                // carries over from its last use.
                ChunkedListIterator clIterator = (ChunkedListIterator) FACTORY.acquire();
                ret = clIterator;
                clIterator.list = list;
                clIterator.startIndex = startIndex;
                clIterator.size = size;
                clIterator.cursor = cursor;
                clIterator.head = (Object[]) (Object) ExpandableArrayHolder.dispatchStatic(28449, list);
                clIterator.chunks = (Object[][]) (Object) ExpandableArrayHolder.dispatchStatic(31616, list);
                clIterator.lastReturned = -1;
                break;

            case 6:
                ChunkedListIterator iterator = (ChunkedListIterator) args[0];
                Object v = args[1];
                Object[][] input = (Object[][]) v;

                ret = input;
                // Replaces the cached chunk table and returns it; the head is left alone.
                iterator.chunks = input;
                break;

            case 5:
                ChunkedListIterator mapIterator = (ChunkedListIterator) args[0];
                Object v2 = args[1];
                Object[] input2 = (Object[]) v2;

                ret = input2;
                mapIterator.head = input2;
                break;
        }
        return ret;
    }

    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }

    public Object next() {

        return perform(93675);
    }

    public int previousIndex() {

        return ((Integer) perform(131923)).intValue();
    }

    public void remove() {
        perform(24673);
    }

    public boolean hasPrevious() {

        return ((Boolean) perform(194404)).booleanValue();
    }

    public Object previous() {

        return perform(232978);
    }

    public int nextIndex() {

        return ((Integer) perform(226315)).intValue();
    }

    public boolean hasNext() {

        return ((Boolean) perform(235456)).booleanValue();
    }

    public void add(Object e) {
        perform(35631, e);
    }

    public void set(Object e) {
        perform(78466, e);
    }

}
