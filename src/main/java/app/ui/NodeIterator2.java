/*
 * Iterates the entries of an ArrayMap2 as a linked chain of LinkedEntry2 nodes, running from a
 * start node up to a sentinel node, and can remove the last returned entry. Instances come from a
 * shared holder through the factory path with remainder 8, which binds the map, the start node and
 * the sentinel; remainders 4 to 7 each set a single field. hasNext, next and remove go through one
 * selector switch and share nextNode and lastReturned. remove needs a preceding next, and it
 * clears lastReturned, so a second remove in a row throws.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator2 implements Iterator {
    public ArrayMap2 map;
    /**
     * End marker compared by identity; reaching it ends iteration, and it is never returned.
     */
    public LinkedEntry2 sentinel;
    public LinkedEntry2 nextNode;
    /**
     * Set by next and cleared by remove; null means remove is not allowed now.
     */
    public LinkedEntry2 lastReturned;

    public NodeIterator2() {
    }

    public NodeIterator2(ConstructorMarker marker) {
        this();
    }

    @SuppressWarnings("all")
    private Object dispatchIterator(int n, Object... array){
        switch (n % (0xb0918c43 ^ DispatchKey.value())) {
            case 1764:
                // An unbound iterator, with both fields null, reports no elements.
                return this.nextNode != this.sentinel;
            case 2093:
                if (this.nextNode == this.sentinel) {
                    throw new NoSuchElementException();
                }
                // The current node is saved before advancing so that remove can find it later; the
                // returned value is read from that saved node.
                this.lastReturned = this.nextNode;
                this.nextNode = ((LinkedEntry2)LinkedEntry2.dispatchNodeLink(135799, this.nextNode));
                return LinkedEntry2.dispatchNodeLink(284229, this.lastReturned);
            case 2567:
                if (this.lastReturned == null) {
                    throw new IllegalStateException();
                }
                // nextNode is reset from the removed node's successor before the map removes it,
                // so iteration resumes after the removed entry.
                this.nextNode = ((LinkedEntry2)LinkedEntry2.dispatchNodeLink(135799, this.lastReturned));
                this.map.remove(LinkedEntry2.dispatchNodeLink(312653, this.lastReturned));
                this.lastReturned = null;
                return null;
        }
        return null;
    }

    public Object dispatch(int n, Object... array){
        return dispatchIterator(n, array);
    }

    @Override
    public boolean hasNext() {
        return (boolean)dispatchIterator(169138);
    }

    @Override
    public Object next() {
        return dispatchIterator(292629);
    }

    @Override
    public void remove() {
        dispatchIterator(128887);
    }

    /**
     * Shared holder whose acquire supplies the iterator instances used by the factory path.
     */
    public static final ThreadBoundHolder nullEntry;

    static {
        nullEntry = new SentinelDispatcher();
    }

    public static Object dispatchFactory(int n, Object... array){
        final int n2 = n %= (0xb0918c43 ^ DispatchKey.value());
        Object recycle;
        if (n2 != 4) {
            if (n2 != 5) {
                if (n2 != 6) {
                    if (n2 != 7) {
                        if (n2 != 8) {
                            return null;
                        }
                        final ArrayMap2 arrayMap = (ArrayMap2) array[0];
                        final NodeIterator2 iterator = (NodeIterator2)NodeIterator2.nullEntry.acquire();
                        recycle = iterator;
                        iterator.map = arrayMap;
                        // Iteration starts at the successor of the node given by one ArrayMap2
                        // selector and stops at the node given by another.
                        iterator.nextNode = ((LinkedEntry2)LinkedEntry2.dispatchNodeLink(135799, (LinkedEntry2)ArrayMap2.dispatchStatic(15821, arrayMap)));
                        iterator.sentinel = ((LinkedEntry2)ArrayMap2.dispatchStatic(41091, arrayMap));
                    }
                    else {
                        final NodeIterator2 nodeIterator = (NodeIterator2) array[0];
                        final LinkedEntry2 entry = (LinkedEntry2) array[1];
                        recycle = entry;
                        nodeIterator.sentinel = entry;
                    }
                }
                else {
                    final NodeIterator2 nodeIterator2 = (NodeIterator2) array[0];
                    final LinkedEntry2 entry2 = (LinkedEntry2) array[1];
                    recycle = entry2;
                    nodeIterator2.nextNode = entry2;
                }
            }
            else {
                final NodeIterator2 nodeIterator3 = (NodeIterator2) array[0];
                final LinkedEntry2 entry3 = (LinkedEntry2) array[1];
                recycle = entry3;
                nodeIterator3.lastReturned = entry3;
            }
        }
        else {
            final NodeIterator2 nodeIterator4 = (NodeIterator2) array[0];
            final ArrayMap2 arrayMap2 = (ArrayMap2) array[1];
            recycle = arrayMap2;
            nodeIterator4.map = arrayMap2;
        }
        // Each path returns what it stored: the iterator for remainder 8, the entry for 5 to 7,
        // the map for 4, and null for any other remainder.
        return recycle;
    }
}
