/*
 * Holds lazily created array helper components and offers static array and collection utilities.
 * The static helpers forward to dispatchArray with fixed codes; it reduces each code modulo a
 * runtime value, picks a case and returns null when none matches. Instance dispatch routes the
 * same way to getComponent. Each getComponent case creates its component on first request and
 * returns that same instance afterwards.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ComponentRegistry {
    /**
     * Each component field stays null until its getComponent case first asks for it; later
     * requests get the stored instance.
     */
    public BooleanArrayFactory booleanArrayFactory = null;
    public ByteArrayBuilder byteArrayPool = null;
    public AuxiliaryComponent auxiliaryComponent = null;
    public IntArrayHolder intArrayHolder = null;
    public ExtraComponent extraComponent = null;
    public FloatArrayFactory floatArrayFactory = null;
    public DoubleArrayFactory doubleArrayFactory = null;

    public static <T> T[] prependElement(T[] array, T item) {
        return (T[]) dispatchArray(129492, array, item);
    }

    public static <T> Iterable<T> asIterable(T[] items) {
        return (Iterable<T>) dispatchArray(243176, new Object[]{items});
    }

    public static Object dispatchArray(int $action, Object... $args) {
        switch ($action % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 9:
                {
                    // Appends to the given list, creating an ArrayList when null is passed; for
                    // example, null plus "a" yields a new list [a].
                    List list = (List) $args[0];
                    Object item = $args[1];
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(item);
                    return list;
                }

            case 10:
            case 11:
                {
                    // Wraps the array in an ArrayIterator; cases 10 and 11 give the same result.
                    Object[] objArr = (Object[]) $args[0];
                    return new ArrayIterator(null, objArr);
                }

            case 12:
                {
                    Object[] objArr = (Object[]) $args[0];
                    // A null array yields an empty set, and duplicates collapse, so [a, b, a]
                    // gives a set of two elements.
                    HashSet<Object> set = new HashSet<>();
                    if (objArr != null) {
                        for (Object item : objArr) {
                            set.add(item);
                        }
                    }
                    return set;
                }

            case 13:
                {
                    Object[] objArr = (Object[])$args[0];
                    Object item = $args[1];
                    // A null array throws NullPointerException when its length is read.
                    int n = objArr.length;
                    // The new array keeps the input's runtime component type, so a String[] stays
                    // a String[]. Elements shift right by one: [b, c] with a gives [a, b, c].
                    Object[] objArr2 = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), n + 1);
                    if (n > 0) System.arraycopy(objArr, 0, objArr2, 1, n);
                    objArr2[0] = item;
                    return objArr2;}

            case 14:
                // Moves the item to the front if present, otherwise prepends it.
                {
                    Object[] objArr = (Object[])$args[0];
                    Object item = $args[1];
                    int length = objArr.length;
                    // Matching uses reference identity (==), not equals, so an equal but distinct
                    // object counts as absent and is prepended.
                    for (int i = 0; i < length; i++)
                        if (objArr[i] == item) {
                            // When the item is already first, the input array itself is returned
                            // without copying.
                            if (i == 0) return objArr;
                            Object[] moved = (Object[]) Array
                                    .newInstance(objArr.getClass().getComponentType(), length);
                            // Example: [a, b, c, d] with c found at i = 2 copies a and b into
                            // slots 1 and 2, then d into slot 3, giving [c, a, b, d].
                            System.arraycopy(objArr, 0, moved, 1, i);
                            System.arraycopy(objArr, i + 1, moved, i + 1, length - i - 1);
                            moved[0] = item;
                            return moved;
                        }
                    // When the item is not found, the array grows by one with the item at index 0,
                    // as in case 13.
                    Object[] expanded = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), length + 1);
                    if (length > 0)
                        System.arraycopy(objArr, 0, expanded, 1, length);
                    expanded[0] = item;
                    return expanded;
                }

            default:
                return null;
        }
    }

    public static <T> T[] insertFirstUnique(T[] items, T item) {
        return (T[]) dispatchArray(148439, items, item);
    }

    public static <T> List<T> addToList(List<T> itemList, T item) {
        return (List<T>) dispatchArray(69485, itemList, item);
    }

    /**
     * Cases 1 to 7 each map to one component field. Every result goes through the shared
     * ArrayPool2 local, so each component type must be assignable to ArrayPool2.
     */
    private Object getComponent(int $action, Object... $args) {
        ArrayPool2 local2;
        switch ($action % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1:
                if (booleanArrayFactory == null) {
                    booleanArrayFactory = new BooleanArrayFactory();
                }
                local2 = booleanArrayFactory;
                return local2;

            case 2:
                if (byteArrayPool == null) {
                    byteArrayPool = new ByteArrayBuilder();
                }
                local2 = byteArrayPool;
                return local2;

            case 3:
                if (doubleArrayFactory == null) {
                    doubleArrayFactory = new DoubleArrayFactory();
                }
                local2 = doubleArrayFactory;
                return local2;

            case 4:
                if (floatArrayFactory == null) {
                    floatArrayFactory = new FloatArrayFactory();
                }
                local2 = floatArrayFactory;
                return local2;

            case 5:
                if (intArrayHolder == null) {
                    intArrayHolder = new IntArrayHolder();
                }
                local2 = intArrayHolder;
                return local2;

            case 6:
                if (extraComponent == null) {
                    extraComponent = new ExtraComponent();
                }
                local2 = extraComponent;
                return local2;

            case 7:
                if (auxiliaryComponent == null) {
                    auxiliaryComponent = new AuxiliaryComponent();
                }
                local2 = auxiliaryComponent;
                return local2;

            default:
                return null;
        }
    }

    public static <T> Iterator<T> asIterator(T[] array) {
        return (Iterator<T>) dispatchArray(157911, new Object[]{array});
    }

    public static <T> HashSet<T> asHashSet(T[] array) {
        return (HashSet<T>) dispatchArray(37908, new Object[]{array});
    }

    public Object dispatch(int $action, Object... $args) {
        return getComponent($action, $args);
    }
}
