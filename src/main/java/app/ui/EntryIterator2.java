/*
 * Iterates the entries of an ArrayMap2 by walking LinkedEntry2 nodes from a starting node until it
 * reaches a sentinel node read from the same map. The static create method fills an instance taken
 * from the shared factory and can also set single fields. hasNext, next and remove each pass a
 * fixed code to the private dispatch, whose cases share the cursor fields. A remove needs a prior
 * next, because it works from the node that next last returned.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryIterator2 implements Iterator {
    public static final ThreadBoundHolder factory;

    public ArrayMap2 map;
    public LinkedEntry2 nextNode;
    public LinkedEntry2 lastNode;
    /**
     * End marker: iteration stops when nextNode becomes this node, so the sentinel itself is never
     * returned.
     */
    public LinkedEntry2 sentinel;

    static {
        factory = new ResourceDispatcher();
    }

    public EntryIterator2() {
    }

    public EntryIterator2(SyntheticAccessor accessor) {
        this();
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1764:
                return Boolean.valueOf(this.nextNode != this.sentinel);
            case 2093:
                if (this.nextNode == this.sentinel) {
                    throw new NoSuchElementException();
                }
                // Remember the returned node so that a later remove knows which entry to drop,
                // then move the cursor one link onward.
                this.lastNode = this.nextNode;
                this.nextNode = (LinkedEntry2) LinkedEntry2.dispatchNodeLink(135799, this.nextNode);
                return this.lastNode;
            case 2567:
                if (this.lastNode == null) {
                    throw new IllegalStateException();
                }
                // Take the following node before removing, so the cursor stays usable after the
                // map drops this entry. Clearing lastNode afterwards makes a second remove without
                // a new next throw IllegalStateException.
                this.nextNode = (LinkedEntry2) LinkedEntry2.dispatchNodeLink(135799, this.lastNode);
                this.map.remove((Object) LinkedEntry2.dispatchNodeLink(312653, this.lastNode));
                this.lastNode = null;
                return null;
            default:
                return null;
        }
    }

    public static Object create(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: {
                ArrayMap2 source = (ArrayMap2) args[0];
                EntryIterator2 iterator = (EntryIterator2) factory.acquire();
                iterator.map = source;
                // Start one link past the node the map returns, so that starting node is never
                // yielded itself.
                iterator.nextNode = (LinkedEntry2) LinkedEntry2.dispatchNodeLink(135799, (LinkedEntry2) ArrayMap2.dispatchMap(15821, source));
                iterator.sentinel = (LinkedEntry2) ArrayMap2.dispatchMap(41091, source);
                return iterator;
            }
            case 4: {
                EntryIterator2 iterator = (EntryIterator2) args[0];
                iterator.map = (ArrayMap2) args[1];
                return iterator.map;
            }
            case 6: {
                EntryIterator2 iterator = (EntryIterator2) args[0];
                iterator.nextNode = (LinkedEntry2) args[1];
                return iterator.nextNode;
            }
            case 5: {
                EntryIterator2 iterator = (EntryIterator2) args[0];
                iterator.lastNode = (LinkedEntry2) args[1];
                return iterator.lastNode;
            }
            case 7: {
                EntryIterator2 iterator = (EntryIterator2) args[0];
                iterator.sentinel = (LinkedEntry2) args[1];
                return iterator.sentinel;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatch(23870)).booleanValue();
    }

    @Override
    public Object next() {
        return dispatch(229469);
    }

    @Override
    public void remove() {
        dispatch(34147);
    }
}
