/*
 * A random-access list whose elements may be Strings, ByteSequence values or raw byte arrays,
 * turned into Strings only when read by index. Every list operation goes into handleEvent by
 * method id and works on the backing list. modCount is bumped after adds, removes and clears, but
 * not after a set or a cached read. Unmatched remainders are passed to BaseList's dispatch. The
 * shared EMPTY instance is frozen while the class loads.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends BaseList implements
        CacheList,
        RandomAccess {

    /**
     * Frozen by makeImmutable in the static block before EMPTY_IMMUTABLE is assigned, because
     * static initializers run in textual order.
     */
    public static final LazyStringList EMPTY = new LazyStringList();

    static {
        EMPTY.makeImmutable();
    }

    /**
     * The empty list, made immutable.
     */
    public static final CacheList EMPTY_IMMUTABLE = EMPTY;

    /**
     * Elements are Strings, byte sequences or UTF-8 byte[]s. The non-String elements are
     * converted to Strings lazily in get.
     */
    public final List<Object> list;

    public LazyStringList() {
        // 10 matches ArrayList's own default capacity.
        this(10);
    }

    public LazyStringList(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    /**
     * Keeps the given list itself, so later changes through either reference are seen by both.
     */
    public LazyStringList(ArrayList<Object> list) {
        this.list = list;
    }

    /**
     * @param args - [0]-String, byte sequence or UTF-8 byte[]
     * @return the element as a String
     */
    public static Object asString(int methodId, Object... args) {
        // Anything that is neither a String nor a ByteSequence is cast to byte[], so another
        // element type throws ClassCastException. Unlike the indexed read, the converted String is
        // never written back.
        switch (methodId % (0xb0918c43 ^ DispatchKey.value())) {
            case 6: {
                Object element = args[0];
                return element instanceof String ? (String) element
                        : element instanceof ByteSequence ? (String) ((ByteSequence) element).dispatch(170539)
                        : (String) Utf8Codec.handleEvent(277914, new Object[]{(byte[]) element});
            }
            default:
                return null;
        }
    }

    @Override
    public final List<?> getUnmodifiableView() {
        return (List) handleEvent(243007);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return (Boolean) handleEvent(288275, collection);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        return (Boolean) handleEvent(266168, index, collection);
    }

    @Override
    public final FieldList getByteString(int index) {
        return (FieldList) handleEvent(199385, index);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleEvent(methodId, args);
    }

    /**
     * Unlike the static helpers, unmatched remainders are passed to BaseList.dispatch with the
     * reduced index, not the raw id.
     */
    private Object handleEvent(int methodId, Object... args) {
        Object result = null;
        int index = methodId % (0xb0918c43 ^ DispatchKey.value());

        switch (index) {
            // Raw access: returns the stored object unconverted, which may be a byte array or a
            // ByteSequence.
            case 374: {
                int idx = (Integer) args[0];
                result = list.get(idx);
            }
            break;
            // The capacity must be at least the current size; for example, a 5-element list given
            // 3 throws IllegalArgumentException. The copy shares the element objects but not the
            // backing array.
            case 431: {
                // Mutable copy with the given capacity.
                int capacity = (Integer) args[0];
                if (capacity < size()) {
                    throw new IllegalArgumentException();
                }
                ArrayList<Object> copy = new ArrayList<>(capacity);
                copy.addAll(list);
                result = new LazyStringList(copy);
            }
            break;
            case 671: {
                // A modifiable list is wrapped in a CacheOwner; an unmodifiable one is returned as
                // is.
                result = isModifiable() ? new CacheOwner(this) : this;
            }
            break;
            case 832: {
                result = super.isModifiable();
            }
            break;
            case 852: {
                // The ByteSequence is appended unconverted and stays that way until it is read by
                // index.
                ByteSequence element = (ByteSequence) args[0];
                dispatch(217904);
                list.add(element);
                modCount++;
            }
            break;
            case 892: {
                int idx = (Integer) args[0];
                String element = (String) args[1];
                dispatch(60004);
                list.add(idx, element);
                modCount++;
            }
            break;
            case 896: {
                int idx = (Integer) args[0];
                Collection collection = (Collection) args[1];
                dispatch(3160);
                // For this class that view holds the raw elements, so they are copied without
                // conversion.
                Collection elements = collection instanceof CacheList ? ((CacheList) collection).getUnmodifiableView() : collection;
                boolean changed = list.addAll(idx, elements);
                // modCount is bumped even when nothing was added.
                modCount++;
                result = changed;
            }
            break;
            case 897: {
                Collection collection = (Collection) args[0];
                // Appending is insertion at size(), reusing the indexed addAll.
                result = addAll(size(), collection);
            }
            break;
            case 1051: {
                dispatch(296854);
                list.clear();
                modCount++;
            }
            break;
            case 1248: {
                result = super.equals(args[0]);
            }
            break;
            // Converts on read and caches the result. A ByteSequence is replaced by its String
            // only when its own check passes; a byte array only when Utf8Codec's check passes.
            // Otherwise the same bytes are decoded again on every read.
            case 1348: {
                int idx = (Integer) args[0];
                Object element = list.get(idx);
                if (element instanceof String) {
                    result = (String) element;
                    break;
                }
                if (element instanceof ByteSequence) {
                    ByteSequence bytes = (ByteSequence) element;
                    String string = (String) bytes.dispatch(281069);
                    if ((Boolean) bytes.dispatch(246332)) {
                        // This cached write does not bump modCount.
                        list.set(idx, string);
                    }
                    result = string;
                    break;
                }
                byte[] bs = (byte[]) element;
                String string = (String) Utf8Codec.handleEvent(277914, new Object[]{bs});
                if ((Boolean) Utf8Codec.handleEvent(249491, new Object[]{bs})) {
                    list.set(idx, string);
                }
                result = string;
            }
            break;
            case 1772: {
                result = super.hashCode();
            }
            break;
            case 2565: {
                int idx = (Integer) args[0];
                dispatch(243168);
                Object removed = list.remove(idx);
                modCount++;
                // Returns the removed element in String form, using the same conversion as
                // asString.
                result = (String) asString(240014, removed);
            }
            break;
            case 2568: {
                result = super.remove(args[0]);
            }
            break;
            case 2570: {
                result = super.removeAll((Collection) args[0]);
            }
            break;
            case 2612: {
                result = super.retainAll((Collection) args[0]);
            }
            break;
            case 2673: {
                int idx = (Integer) args[0];
                String element = (String) args[1];
                dispatch(252642);
                // Returns the previous element as a String; modCount stays the same because the
                // size does not change.
                result = (String) asString(240014, list.set(idx, element));
            }
            break;
            case 2779: {
                result = list.size();
            }
            break;
            case 2999: {
                // The view shows the raw stored elements, not converted Strings.
                result = Collections.unmodifiableList(list);
            }
            break;
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public final Object get(int index) {
        return handleEvent(206618, index);
    }

    @Override
    public final int hashCode() {
        return (Integer) handleEvent(225990);
    }

    @Override
    public final boolean equals(Object object) {
        return (Boolean) handleEvent(190728, object);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return (Boolean) handleEvent(201524, collection);
    }

    @Override
    public final boolean remove(Object object) {
        return (Boolean) handleEvent(128888, object);
    }

    @Override
    public final Object remove(int index) {
        return handleEvent(141517, index);
    }

    @Override
    public final void clear() {
        handleEvent(250533);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return (Boolean) handleEvent(68930, collection);
    }

    @Override
    public final Object set(int index, Object element) {
        return handleEvent(103729, index, element);
    }

    @Override
    public final void add(int index, Object element) {
        handleEvent(22998, index, element);
    }

    @Override
    public final int size() {
        return (Integer) handleEvent(81729);
    }

    /**
     * Whether this list may still be modified.
     */
    @Override
    public final boolean isModifiable() {
        return (Boolean) handleEvent(139784);
    }
}
