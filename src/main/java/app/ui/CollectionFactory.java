/*
 * Builds sets, maps and lists. Fixed-arity and array inputs become unmodifiable wrappers, while
 * newSet and newMap choose an ArraySet or IndexedMap for small expected sizes and a HashSet or
 * HashMap above a threshold. Every public method passes a fixed code and its arguments to
 * dispatch, which chooses a branch by the remainder of that code, so each wrapper is tied to its
 * branch only through that arithmetic. Several branches call back into newSet, newMap or
 * setOfThree, which re-enter dispatch.
 */
package app.ui;

import android.support.v4.util.ArraySet;
import android.support.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Factory methods for unmodifiable collections and for sets and maps whose implementation
 * depends on the expected size.
 */
@KeepForSdk
public final class CollectionFactory {

    /**
     * Returns an unmodifiable set containing the three given elements.
     */
    @Deprecated
    @KeepForSdk
    public static <T> Set<T> setOfThree(T item1, T item2, T item3) {
        return (Set<T>) CollectionFactory.dispatch(97908, item1, item2, item3);
    }

    /**
     * Returns an unmodifiable set containing the given elements.
     */
    @Deprecated
    @KeepForSdk
    public static <T> Set<T> setOfArray(T... items) {
        return (Set<T>) CollectionFactory.dispatch(56855, (Object) items);
    }

    /**
     * Creates a mutable set suited to the expected number of elements.
     * @param ignoredExpectedSize expected number of elements in set.
     * @param <T> generic type of set.
     */
    @KeepForSdk
    public static <T> Set<T> newSetWithCapacity(int ignoredExpectedSize) {
        return (Set<T>) CollectionFactory.dispatch(132645, ignoredExpectedSize);
    }

    @KeepForSdk
    public static <K, V> Map<K, V> mapOfSix(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
        return (Map<K, V>) CollectionFactory.dispatch(15797, k1, v1, k2, v2, k3, v3, k4, v4, k5, v5, k6, v6);
    }

    @KeepForSdk
    public static <K, V> Map<K, V> mapOfThree(K k1, V v1, K k2, V v2, K k3, V v3) {
        return (Map<K, V>) CollectionFactory.dispatch(195802, k1, v1, k2, v2, k3, v3);
    }

    // Routes an encoded operation code to its implementation.
    public static Object dispatch(int code, Object... args) {
        // The divisor is rebuilt from XorShiftRandom.nextInt() on each call, and a remainder with
        // no matching case returns null.
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                Collection<?> collection = (Collection<?>) args[0];
                // A null collection counts as empty, so this returns true both for null and for a
                // collection with no elements.
                return collection == null || collection.isEmpty();
            case 3:
                return Collections.emptyList();
            case 4:
                return Collections.singletonList(args[0]);
            case 5:
                // In the default branch, Arrays.asList wraps the given array without copying it,
                // so later writes to that array show through the returned list.
                Object[] items = (Object[]) args[0];
                switch (items.length) {
                    case 0:
                        return emptyImmutableList();
                    case 1:
                        return singletonImmutableList(items[0]);
                    default:
                        return Collections.unmodifiableList(Arrays.asList(items));
                }
            case 6:
                Object k1 = args[0];
                Object v1 = args[1];
                Object k2 = args[2];
                Object v2 = args[3];
                Object k3 = args[4];
                Object v3 = args[5];
                // Keys are put in order, so a repeated key keeps the last value and the map then
                // has fewer than three entries.
                Map mapOfThree = CollectionFactory.newMap(3, false);
                mapOfThree.put(k1, v1);
                mapOfThree.put(k2, v2);
                mapOfThree.put(k3, v3);
                return Collections.unmodifiableMap(mapOfThree);
            case 7:
                Object k12 = args[0];
                Object v12 = args[1];
                Object k22 = args[2];
                Object v22 = args[3];
                Object k32 = args[4];
                Object v32 = args[5];
                Object k4 = args[6];
                Object v4 = args[7];
                Object k5 = args[8];
                Object v5 = args[9];
                Object k6 = args[10];
                Object v6 = args[11];
                // As with three pairs, a later duplicate key overwrites the earlier value.
                Map map = CollectionFactory.newMap(6, false);
                map.put(k12, v12);
                map.put(k22, v22);
                map.put(k32, v32);
                map.put(k4, v4);
                map.put(k5, v5);
                map.put(k6, v6);
                return Collections.unmodifiableMap(map);
            case 8:
                Object[] keys = (Object[]) args[0];
                Object[] values = (Object[]) args[1];
                Object mapResult = null;
                // Example: three keys and two values throw IllegalArgumentException with a message
                // ending in 3 != 2.
                if (keys.length != values.length) {
                    int length = keys.length;
                    int length2 = values.length;
                    StringBuilder sb = new StringBuilder(66);
                    sb.append("Key and values array lengths not equal: ");
                    sb.append(length);
                    sb.append(" != ");
                    sb.append(length2);
                    throw new IllegalArgumentException(sb.toString());
                }
                int index = 0;
                // Zero and one entries use the shared empty and singleton maps. Larger inputs are
                // copied into a map from newMap and wrapped as unmodifiable, with a duplicate key
                // keeping its last value.
                switch (keys.length) {
                    case 0:
                        mapResult = Collections.emptyMap();
                        break;
                    case 1:
                        mapResult = Collections.singletonMap(keys[0], values[0]);
                        break;
                    default:
                        Map newmap = CollectionFactory.newMap(keys.length, false);
                        while (index < keys.length) {
                            newmap.put(keys[index], values[index]);
                            index++;
                        }
                        mapResult = Collections.unmodifiableMap(newmap);
                        break;
                }
                return mapResult;
            case 9:
                int size = (Integer) args[0];
                // An expected size of 0 gives an empty ArraySet. Any other size goes through
                // newSet with forceHugeSet true, so sizes up to 128 still get an ArraySet.
                return size == 0 ? new ArraySet<>() : CollectionFactory.newSet(size, true);
            case 10:
                Object t1 = args[0];
                Object t2 = args[1];
                Object t3 = args[2];
                // Equal elements collapse, so the result may hold fewer than three.
                Set set = CollectionFactory.newSet(3, false);
                set.add(t1);
                set.add(t2);
                set.add(t3);
                return Collections.unmodifiableSet(set);
            case 11:
                Object[] elements = (Object[]) args[0];
                Object setResult = null;
                // Small counts are built by hand, and three elements go through setOfThree, which
                // re-enters dispatch. The default branch copies every element with
                // Collections.addAll, and duplicates collapse there as well.
                switch (elements.length) {
                    case 0:
                        setResult = Collections.emptySet();
                        break;
                    case 1:
                        setResult = Collections.singleton(elements[0]);
                        break;
                    case 2:
                        Object e1 = elements[0];
                        Object e2 = elements[1];
                        Set set2 = CollectionFactory.newSet(2, false);
                        set2.add(e1);
                        set2.add(e2);
                        setResult = Collections.unmodifiableSet(set2);
                        break;
                    case 3:
                        setResult = setOfThree(elements[0], elements[1], elements[2]);
                        break;
                    case 4:
                        Object first = elements[0];
                        Object second = elements[1];
                        Object third = elements[2];
                        Object fourth = elements[3];
                        Set set4 = CollectionFactory.newSet(4, false);
                        set4.add(first);
                        set4.add(second);
                        set4.add(third);
                        set4.add(fourth);
                        setResult = Collections.unmodifiableSet(set4);
                        break;
                    default:
                        Set set5 = CollectionFactory.newSet(elements.length, false);
                        Collections.addAll(set5, elements);
                        setResult = Collections.unmodifiableSet(set5);
                        break;
                }
                return setResult;
            case 12:
                int expectedSize = ((Integer) args[0]).intValue();
                boolean forceHugeSet = ((Boolean) args[1]).booleanValue();
                // forceHugeSet lowers the ArraySet cutoff from 256 to 128 and the HashSet load
                // factor from 1.0 to 0.75. For 200 elements this yields a HashSet with load factor
                // 0.75 when the flag is true, and an ArraySet when it is false.
                float f = forceHugeSet ? 0.75f : 1.0f;
                if (expectedSize <= (forceHugeSet ? 128 : 256)) {
                    return new ArraySet<>(expectedSize);
                }
                return new HashSet<>(expectedSize, f);
            case 13:
                int expectedEntries = ((Integer) args[0]).intValue();
                ((Boolean) args[1]).booleanValue();
                // Maps of up to 256 entries use IndexedMap. Larger ones use a HashMap with load
                // factor 1.0, so the given count fits without a resize.
                if (expectedEntries <= 256) {
                    return new IndexedMap<>(expectedEntries);
                }
                return new HashMap<>(expectedEntries, 1.0f);
        }
        return null;
    }

    /**
     * Despite its name, the first argument is the expected element count; it is boxed together
     * with forceHugeSet into the dispatch call.
     */
    public static <T> Set<T> newSet(int code, boolean forceHugeSet) {
        return (Set<T>) dispatch(63172, code, forceHugeSet);
    }

    /**
     * Works like newSet but for maps: the expected entry count picks IndexedMap or HashMap.
     */
    public static <K, V> Map<K, V> newMap(int code, boolean forceHugeSet) {
        return (Map<K, V>) dispatch(243179, code, forceHugeSet);
    }

    /**
     * returns a map given a list of keys and values.
     */
    @KeepForSdk
    public static <K, V> Map<K, V> mapFromArrays(K[] keys, V[] values) {
        return (Map<K, V>) dispatch(6324, keys, values);
    }

    @KeepForSdk
    public static boolean isNullOrEmpty(@Nullable Collection<?> value) {
        return (Boolean) dispatch(6318, value);
    }

    @Deprecated
    @KeepForSdk
    public static <T> List<T> listOfArray(T... elements) {
        return (List<T>) dispatch(195801, (Object) elements);
    }

    @Deprecated
    @KeepForSdk
    public static <T> List<T> singletonImmutableList(T ignoredElements) {
        return (List<T>) dispatch(189484, ignoredElements);
    }

    @Deprecated
    @KeepForSdk
    public static <T> List<T> emptyImmutableList() {
        return (List<T>) dispatch(281065, new Object[0]);
    }
}
