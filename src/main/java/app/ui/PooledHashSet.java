/*
 * Set that stores each element as both key and value in an ArrayMap2, with a shared static pool
 * for reuse. The public Set methods and the serialization helpers pass a code and their arguments
 * to step. step picks a case by remainder and forwards any code it does not handle, as that
 * remainder, to the parent's invoke. The map keeps entries in a linked chain from firstEntry to a
 * sentinel, and the serialized form follows that chain in order.
 */
package app.ui;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class PooledHashSet<E> extends AbstractLinkedCollection<E> implements Set<E>, Resettable {
    /**
     * Holds all elements. It is transient because the serialization helpers write the elements
     * themselves and rebuild the map on read.
     */
    public transient ArrayMap2 backingMap;
    /**
     * Static pool behind obtain and poolStep, shared by every instance in the process.
     */
    public static final ThreadBoundHolder factory = new ListHolderProvider();

    public static final long VERSION = 0x1L;

    @SuppressWarnings("unchecked")
    public static <E> PooledHashSet<E> obtain() {
        return (PooledHashSet<E>) poolStep(296868);
    }

    public static Object poolStep(int step, Object... args) {
        switch (step % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 16: {
                return (PooledHashSet<?>) factory.acquire();
            }

            case 18: {
                // Hands the set in args[0] to the pool's recycle.
                PooledHashSet<?> pooledHashSet = (PooledHashSet<?>) args[0];
                factory.recycle(pooledHashSet);
                return null;
            }
        }

        return null;
    }

    public PooledHashSet() {
        this(new ArrayMap2());
    }

    /**
     * Sizes the map to the source set, then copies through addAll, so each element goes in as both
     * key and value.
     */
    public PooledHashSet(Set<? extends E> c) {
        this(new ArrayMap2(c.size()));

        addAll(c);
    }

    public PooledHashSet(int capacity) {
        this(new ArrayMap2(capacity));
    }

    public PooledHashSet(String name) {
        this(new ArrayMap2(name));
    }

    /**
     * The other constructors end here. The given map is kept by reference, not copied.
     */
    public PooledHashSet(ArrayMap2 container) {
        this.backingMap = container;
    }

    @Override
    public Collection snapshot() {
        return (Collection<?>) step(217908);
    }

    @SuppressWarnings("unchecked")
    public PooledHashSet<E> withComparator(ComparatorBase<? super E> comparator) {
        return (PooledHashSet<E>) step(53694, comparator);
    }

    private void writeState(ObjectOutputStream objectOutputStream)
            throws IOException {
        step(164235, objectOutputStream);
    }

    private void readState(ObjectInputStream objectInputStream)
            throws IOException, ClassNotFoundException {
        step(300027, objectInputStream);
    }


    @SuppressWarnings("unchecked")
    private Object step(int step, Object... args) {
        try {
            // index, not step, is what goes on to super.invoke for unhandled cases.
            int index = step % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (index) {
                case 3: {
                    return backingMap.firstEntry();
                }

                case 5: {
                    return backingMap.sentinel();
                }

                case 2: {
                    return backingMap.getNullKey();
                }

                case 6: {
                    return keySet();
                }

                case 7: {
                    return ((LinkedEntry2) args[0]).getKey();
                }

                case 1: {
                    // Removes a node by its key, so args[0] must be a LinkedEntry2 even though it
                    // is typed Dispatchable2.
                    Dispatchable2 entry = (Dispatchable2) args[0];

                    backingMap.remove(((LinkedEntry2) entry).getKey());
                    return null;
                }

                case 8: {
                    ComparatorBase<? super E> comparator = (ComparatorBase<? super E>) args[0];

                    // Returns this, which lets withComparator be chained and is what readState
                    // relies on.
                    backingMap.setComparator(comparator);
                    return this;
                }

                case 9: {
                    return (Set<?>) super.snapshot();
                }

                case 19: {
                    ObjectOutputStream objectOutputStream = (ObjectOutputStream) args[0];

                    // Writes the equivalence, then the count, then each key; readState must read
                    // them back in this order.
                    objectOutputStream.writeObject(getEquivalence());
                    objectOutputStream.writeInt(size());

                    LinkedEntry2 entry = backingMap.firstEntry();
                    LinkedEntry2 sentinel = backingMap.sentinel();
                    // The loop advances before each write, so firstEntry serves only as the head
                    // and is never written, and the loop stops at the sentinel.
                    while ((entry = entry.getAfter()) != sentinel)
                        objectOutputStream.writeObject(entry.getKey());

                    return null;
                }

                case 17: {
                    ObjectInputStream objectInputStream = (ObjectInputStream) args[0];

                    ComparatorBase comparator = (ComparatorBase) objectInputStream.readObject();

                    int size = objectInputStream.readInt();
                    // Replaces the map with one sized to the count before setting the comparator,
                    // so every element read afterwards is inserted under the restored comparator.
                    backingMap = new ArrayMap2(size);

                    withComparator(comparator);

                    // Reads exactly size elements and puts each as its own key and value, as add
                    // does.
                    while (size-- != 0) {
                        Object element = objectInputStream.readObject();
                        backingMap.put(element, element);
                    }

                    return null;
                }

                case 894: {
                    Object element = args[0];
                    // Reports true only when put returns null.
                    return backingMap.put(element, element) == null;
                }

                case 1051: {
                    backingMap.clear();
                    return null;
                }

                case 1096: {
                    return backingMap.containsKey(args[0]);
                }

                case 1921: {
                    return backingMap.keySet().iterator();
                }

                case 2568: {
                    return backingMap.remove(args[0]) != null;
                }

                case 2604: {
                    backingMap.reset();
                    return null;
                }

                case 2779: {
                    return backingMap.size();
                }
            }

            return super.invoke(index, args);
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final E elementOf(Dispatchable2 node) {
        return (E) step(268437, node);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return step(i, args);
    }

    @Override
    public final boolean add(E o) {
        return (boolean) step(143004, o);
    }

    @Override
    public final void clear() {
        step(165267);
    }

    @Override
    public final boolean contains(Object o) {
        return (boolean) step(32676, o);
    }

    @SuppressWarnings("unchecked")
    public Set<E> keySet() {
        return (Set<E>) step(97907);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>) step(159821);
    }

    @Override
    public final boolean remove(Object o) {
        return (boolean) step(223628, o);
    }

    @Override
    public void reset() {
        step(242612);
    }

    @Override
    public final int size() {
        return (int) step(9095);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ComparatorBase<? super E> getEquivalence() {
        return (ComparatorBase<? super E>) step(312644);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
