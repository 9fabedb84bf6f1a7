package app.ui;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * Keys and values sit side by side in one array, key at slot 2i and value at 2i+1, with hashes[i]
 * holding that key's hash. Spare arrays of capacity 4 and 8 are pooled in static lists shared by
 * every instance.
 */
public class ArrayMap<K, V> {
    
    public static final int MAX_CACHE_SIZE = 10;
    public static final boolean DEBUG = true;
    public static final String TAG = "ArrayMap";
    
    
    public static final boolean VERBOSE = false;
    public static final int BASE_SIZE = 4;
    
    /**
     * Head of the pooled capacity-4 arrays. Slot 0 of each pooled array links to the next one, and
     * slot 1 holds its matching hashes array.
     */
    public static Object[] cachedArrays4;
    /**
     * Number of capacity-4 arrays in the pool, kept at or below MAX_CACHE_SIZE.
     */
    public static int cachedCount4;
    
    public static Object[] cachedArrays8;
    public static int cachedCount8;
    
    /**
     * Starts as the shared empty arrays, so an unused map allocates nothing.
     */
    public int[] hashes = ArrayUtils.EMPTY_INTS;
    public Object[] array = ArrayUtils.EMPTY_OBJECTS;
    public int size = 0;
    
    
    /**
     * Static, so the pool it touches is shared across all maps and guarded by one class lock.
     */
    public static Object cacheOp(final int what, Object... arg) {
        
        // Only the remainder picks the case; anything unmatched returns null.
        int choice = what % (0xb0918c43 ^ XorShiftRandom.nextInt());
        
        switch (choice) {
            
            case 22:
            {
                
                int[] array = (int[]) arg[0];
                int size = (Integer) arg[1];
                int value = (Integer) arg[2];

                try {
                    return (int) ArrayUtils.dispatchArrayOp(104217, array, size, value);
                } catch (ArrayIndexOutOfBoundsException e) {
                    // An out-of-range index here means the map was modified concurrently.
                    throw new ConcurrentModificationException();
                }
                
            }
            
            case 23:
            {
                
                int[] hashes = (int[]) arg[0];
                Object[] array = (Object[]) arg[1];
                int size = (Integer) arg[2];
                
                // Only capacities 4 and 8 are pooled; arrays of any other length are simply
                // dropped.
                if (hashes.length == (8)) {
                    synchronized (IndexedMap.class) {
                        // Once the pool holds MAX_CACHE_SIZE arrays, further arrays are dropped
                        // rather than linked in.
                        if (cachedCount8 < (MAX_CACHE_SIZE)) {
                            array[0] = cachedArrays8;
                            array[1] = hashes;
                            // Clears slots 2 through 2*size-1 so a pooled array keeps no keys or
                            // values alive. Slots 0 and 1 were just overwritten with the link and
                            // the hashes.
                            for (int i=(size<<1)-1; i>=2; i--) {
                                array[i] = null;
                            }
                            cachedArrays8 = array;
                            cachedCount8++;
                        }
                    }
                } else if ((hashes.length) == (4)) {
                    synchronized (IndexedMap.class) {
                        
                        if ((cachedCount4) < (MAX_CACHE_SIZE)) {
                            
                            array[0] = cachedArrays4;
                            array[1] = hashes;
                            
                            for (int i=(size<<1)-1; i>=2; i--) {
                                array[i] = null;
                            }
                            
                            cachedArrays4 = array;
                            cachedCount4++;
                        }
                    }
                }
                
                break;
                
            }
            
        }
        
        return null;
        
    }
    
    
    private Object execute(final int what, Object... arg) {
        
        int choice = what % (0xb0918c43 ^ XorShiftRandom.nextInt());
        
        switch (choice) {
            
            // Grows storage to at least minCapacity, keeping the entries in place. If capacity
            // already suffices, nothing is reallocated.
            case 4:
            {
                
                int minCapacity = (Integer) arg[0];
                
                final int osize = size; //old size
                int[] ohashes = this.hashes; //old hashes
                
                if (ohashes.length < minCapacity) {
                    
                    Object[] oarray = this.array;
                    
                    // Replaces hashes and array, possibly with arrays taken from the pool, so the
                    // old ones must be captured first.
                    invoke(41075, minCapacity);
                    
                    if (size > 0) {
                        System.arraycopy(ohashes, 0, hashes, 0, osize);
                        System.arraycopy(oarray, 0, array, 0, osize<<1);
                    }
                    
                    // The old arrays go back to the pool and must not be touched after this.
                    cacheOp(53709, ohashes, oarray, osize);
                    
                }
                
                // The size should not change during this step; a difference means another thread
                // changed the map.
                if (size != osize) {
                    throw new ConcurrentModificationException();
                }
                
                break;
                
            }
            
            // Finds the entry for a non-null key with the given hash. It returns the entry index,
            // or the bitwise complement of the insertion point when the key is absent.
            case 5:
            {
                
                Object key = (Object) arg[0];
                int hash = (Integer) arg[1];
                
                int N = size;
                
                // Important fast case: if nothing is in here, nothing to look for.
                if (N == 0) {
                    return (int) ~0;
                }

                int index = (int) cacheOp(22, hashes, N, hash);
                
                // If the hash code wasn't found, then we have no entry for this key.
                if (index < 0) {
                    return index;
                }

                // If the key at the returned index matches, that's what we want.
                if (key.equals(array[(index<<1)])) {
                    return index;
                }

                // Search for a matching key after the index.
                int end;
                
                // Equal hashes are adjacent, so only this run needs scanning. For hashes [3,7,7,9]
                // and a missing key with hash 7, end stops at 3 and the result is ~3 = -4.
                for (end = index + 1; end < N && hashes[end] == hash; end++) {
                    if (key.equals(array[(end<<1)])) {
                        return end;
                    }
                }
                
                // Search for a matching key before the index.
                for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
                    if (key.equals(array[(i<<1)])) {
                        return i;
                    }
                }

                // Key not found -- return negative value indicating where a
                // new entry for this key should go.  We use the end of the
                // hash chain to reduce the number of array entries that will
                // need to be copied when inserting.
                return ~end;
            }

            case 6:
            {

                // A null key is looked up through the hash-0 search, which compares keys by
                // identity with null.
                if ((Object) arg[0] == null) {
                    return (int) invoke(236857);
                }
                
                int hash = ((Object) arg[0]).hashCode();
                return (int) invoke(101061, (Object) arg[0], hash);
        
            }
            
            
            // Same search as the non-null case, but for a null key, whose hash is taken as 0.
            case 7:
            {
                // Important fast case: if nothing is in here, nothing to look for.
                int N = size;

                if (N == 0) {
                    return (int) ~0;
                }

                int index = (int) cacheOp(22,
                        hashes, N, 0);

                // If the hash code wasn't found, then we have no entry for this key.
                if (index < 0) {
                    return index;
                }

                // If the key at the returned index matches, that's what we want.
                if ((null) == (this.array[(index<<1)])) {
                    return index;
                }

                // Search for a matching key after the index.
                int end;
                
                for (end = index + 1; end < N && this.hashes[end] == 0; end++) {
                    if ((null) == (this.array[(end<<1)])) {
                        return end;
                    }
                }
                
                // Search for a matching key before the index.
                for (int i = index - 1; i >= 0 && (hashes[i] == 0); i--) {
                    if ((null) == (array[i<<1])) {
                        return i;
                    }
                }

                // Key not found -- return negative value indicating where a
                // new entry for this key should go.  We use the end of the
                // hash chain to reduce the number of array entries that will
                // need to be copied when inserting.
                return (~end);
            }
            
            
            // Linear scan over the value slots only, so the cost grows with size. Slot i maps to
            // entry i>>1; for example, slot 5 is entry 2. Returns -1 when no value matches.
            case 8:
            {
                
                Object value = (Object) arg[0];
                
                final int N = size * 2;
                final Object[] array = this.array;
                
                if (value == null) {
                    for (int i=1; i<N; i+=2) {
                        if (array[i] == null) {
                            return i>>1;
                        }
                    }
                } else {
                    for (int i=1; i<N; i+=2) {
                        if (value.equals(array[i])) {
                            return i>>1;
                        }
                    }
                }
                
                return -1;
                
            }
            
            
            
            case 9:
            {
                
                int index = (Integer) arg[0];
                // The key of entry index lives at slot index*2.
                return array[index<<1];
                
            }
            
            
            case 10:
            {

                ArrayMap<K, V> map = (ArrayMap<K, V>) arg[0];
                Object[] iarray = map.array;
                int N = map.size;
                
                final int osize;
                // Capacity is reserved for the combined count up front, so the puts below never
                // need to grow the arrays.
                invoke(123166, (size + N));
                
                osize = size; //old size
                
                // The source arrays are already ordered by hash, so they can be copied as-is into
                // an empty map. Otherwise each entry has to be placed through put.
                if (osize == 0) {
                    // If our array is empty, we can just copy theirs.
                    if (N > 0) {
                        System.arraycopy(map.hashes, 0, hashes, 0, N);
                        System.arraycopy(iarray, 0, array, 0, N<<1);
                        
                        size = N;
                    }
                    
                } else {
                    
                    for (int i=0; i<N; i++) {
                        put(map.keyAt(i), map.valueAt(i));
                    }
                }
                
                
                
                break;
                
            }
            
            
            // Removes the entry at index and returns its old value. Storage shrinks when it is
            // mostly empty.
            case 11:
            {
                
                int index = (Integer) arg[0];
                
                final Object oval = array[(index<<1)+1];
                final int osize = size; //old size

                final int nsize; //new size
                int[] ohashes = hashes;

                // Removing the last entry returns both arrays to the pool and switches back to the
                // shared empties.
                if (osize <= 1) {
                    // Now empty.
                    cacheOp(53709, ohashes, array, osize);
                    hashes = ArrayUtils.EMPTY_INTS;
                    array = ArrayUtils.EMPTY_OBJECTS;
                    nsize = 0;
                    
                } else {
                    
                    nsize = osize - 1; //new size
                    
                    // Shrinks only when capacity is above 8 and fewer than a third of it is in
                    // use. For capacity 30 and osize 9, the new capacity is 9 + 4 = 13.
                    if (ohashes.length > (BASE_SIZE * 2)
                            && osize < (ohashes.length/3)) {
                        
            
                        final int n;
                        
                        if (osize > (BASE_SIZE * 2)) {
                            n = osize + (osize >> 1);
                        } else {
                            n = BASE_SIZE * 2;
                        }
                        
                        final Object[] oarray = array;
                        
                        invoke(41075, n);
                        
                        // Allocation may pull from the shared pool, so the size is checked again
                        // before copying.
                        if (osize != size) {
                            throw new ConcurrentModificationException();
                        }
                        
                        if (index > 0) {
                            System.arraycopy(ohashes, 0, hashes, 0, index);
                            System.arraycopy(oarray, 0, array, 0, index<<1);
                        }
                        
                        if (index < nsize) {
                            System.arraycopy(ohashes, index + 1, hashes, index, nsize - index);
                            System.arraycopy(oarray, (index + 1) << 1, array, index << 1, (nsize - index) << 1);
                        }
                        
                    } else {
                        
                        if (index < nsize) {
                            System.arraycopy(ohashes, index + 1, ohashes, index, nsize - index);
                            System.arraycopy(array, (index + 1) << 1, array, index << 1,
                                    (nsize - index) << 1);
                        }
                        
                        // Clears the freed last pair so the map keeps no stale references.
                        array[nsize << 1] = null;
                        array[(nsize << 1) + 1] = null;
                    }
                    
                }
                
                if (osize != size) {
                    throw new ConcurrentModificationException();
                }
                
                size = nsize;
                
                return oval;
                
            }


            case 12:
            {
                int index = (Integer) arg[0];
                Object value = (Object) arg[1];
                // The value of entry index is at slot index*2+1.
                index = (index<<1) + 1;
                Object old = array[index];
                array[index] = value;
                return old;
            }


            
            case 13:
            {
                
                int index = (Integer) arg[0];
                return array[(index<<1)+1];
                
            }

            
            

            // Allocates arrays for the given capacity, taking them from the pool when a 4 or 8
            // array is available.
            case 21:
            {
                int size = (Integer) arg[0];
                
                if (size == (BASE_SIZE * 2)) {
                    synchronized (IndexedMap.class) {
                        if (cachedArrays8 != null) {
                            final Object[] array = cachedArrays8;
                            this.array = array;
                            
                            // Pops the head of the list; its slot 0 holds the next pooled array
                            // and its slot 1 the paired hashes.
                            cachedArrays8 = (Object[]) array[0];
                            hashes = (int[]) array[1];
                            array[0] = array[1] = null;
                            cachedCount8--;
                            
                            // Leaves the switch, so the fresh allocation below is skipped.
                            break;
                        }
                    }
                } else if (size == BASE_SIZE) {
                    synchronized (IndexedMap.class) {
                        if (cachedArrays4 != null) {
                            final Object[] array = cachedArrays4;
                            this.array = array;
                            
                            cachedArrays4 = (Object[]) array[0];
                            hashes = (int[]) array[1];
                            array[0] = array[1] = null;
                            cachedCount4--;
                            
                            break;
                        }
                    }
                }
                
                hashes = new int[size];
                array = new Object[size<<1];
                break;
                
            }


            
            case 1051:
            {
                
                final int N = size;
                if (N > 0) {
                    // Note that we don't use the array directly because we need to make
                    // sure this array is not in the unused cache.
                    int[] ohashes = hashes;
                    Object[] oarray = array;
                    hashes = ArrayUtils.EMPTY_INTS;
                    array = ArrayUtils.EMPTY_OBJECTS;
                    
                    size = 0;
                    
                    cacheOp(53709, ohashes, oarray, N);
                }
                
                // The size can only be non-zero here if another thread added entries during the
                // clear.
                if (size > 0) {
                    throw new ConcurrentModificationException();
                }
                
                break;
                
            }
            

            case 1098:
            {
                
                // Any non-negative lookup index means the key is present.
                if ((Integer) invoke(214750, (Object) arg[0]) >= 0) {
                    return (boolean) true;
                } else {
                    return (boolean) false;
                }
                
            }



            case 1099:
            {
                
                if ((Integer) invoke(107380, (Object) arg[0]) >= 0) {
                    return (boolean) true;
                } else {
                    return (boolean) false;
                }
                
            }


            // Equality works against both ArrayMap and any Map, by size and then by looking up
            // each of this map's keys.
            case 1248:
            {
                
                Object object = (Object) arg[0];
                
                if (this == object) {
                    return (boolean) true;
                    
                } else if (object instanceof ArrayMap) {
                    ArrayMap<?, ?> map = (ArrayMap<?, ?>) object;
                    if (size() != map.size()) {
                        return (boolean) false;
                    }
                    try {
                        for (int i=0; i<size; i++) {
                            K key = keyAt(i);
                            V mine = valueAt(i);
                            
                            Object theirs = map.get(key);
                            
                            // A null value matches only if the other map really maps the key to
                            // null, not if the key is just absent.
                            if (mine == null) {
                                if (theirs != null || !map.containsKey(key)) {
                                    return (boolean) false;
                                }
                                
                            } else if (!mine.equals(theirs)) {
                                return (boolean) false;
                            }
                            
                        }
                        
                    } catch (NullPointerException e) {
                        return (boolean) false;
                        
                    } catch (ClassCastException e) {
                        return (boolean) false;
                    }

                    
                } else if (object instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) object;

                    if (size() != map.size()) {
                        return (boolean) false;
                    }

                    try {
                        for (int i=0; i<size; i++) {
                            K key = keyAt(i);
                            V mine = valueAt(i);
                            Object theirs = map.get(key);
                            
                            if (mine == null) {
                                if (theirs != null || !map.containsKey(key)) {
                                    return (boolean) false;
                                }
                            } else if (!mine.equals(theirs)) {
                                return (boolean) false;
                            }
                        }
                        
                    } catch (NullPointerException ignored) {
                        return (boolean) false;
                    } catch (ClassCastException ignored) {
                        return (boolean) false;
                    }

                } else {
                    return (boolean) false;
                }

                return (boolean) true;
                
            }
            
            
            
            case 1351:
            {
                
                final int index = (Integer) invoke(66324, (Object) arg[0]);
                // A negative index means no entry, so get cannot tell an absent key from one
                // mapped to null.
                return (V) ((index >= 0) ? array[(index<<1)+1] : null);
                
            }



            // Follows the Map hash contract: the sum of key hash XOR value hash over all entries,
            // which does not depend on order. A null key counts as hash 0.
            case 1772:
            {
                
                final int[] hashes = this.hashes;
                final Object[] array = this.array;
                int result = 0;
                
                final int N = size;
                
                for (int i=0, v=1; i<N; i++, v+=2) {
                    
                    Object value = array[v];
                    result += hashes[i] ^ (value == null ? 0 : value.hashCode());
                    
                }
                
                return result;
                
            }
            
            
            case 1874:
            {
                
                return size <= 0;
                
            }



            // Inserts or replaces the value for a key. It returns the previous value, or null when
            // a new entry was added.
            case 2473:
            {
                
                // Look for the item with this key.  If we find it, we can simply replace its value.
                // If not, the arrays are grown when full and the entries after the insertion point
                // are shifted to keep them sorted by hash.
                
                K key = (K) arg[0];
                V value = (V) arg[1];
                
                final int osize = size; //old size

                final int hash; //hash
                int index; //index
                
                if (key == null) {
                    hash = 0;
                    index = (Integer) invoke(281069);
                    
                } else {
                    hash = key.hashCode();
                    index = (Integer) invoke(9479, key, hash);
                }

                if (index >= 0) {
                    index = (index<<1) + 1;
                    final Object old = array[index];
                    
                    array[index] = value;
                    return old;
                }

                // Turns the complemented result back into the insertion point that keeps hashes in
                // order.
                index = ~index;
                
                if (osize >= hashes.length) {
                    
                    // Growth steps: below 4 entries the capacity becomes 4, from 4 to 7 it becomes
                    // 8, and from 8 up it grows by half. For example, 8 becomes 12 and 12 becomes
                    // 18.
                    final int n =
                            osize >= ((BASE_SIZE * 2))
                            ? (osize + (osize >> 1))
                            : osize >= BASE_SIZE
                            ? (BASE_SIZE * 2)
                            : BASE_SIZE;
                    
                    final int[] ohashes = hashes;
                    final Object[] oarray = array;
                    
                    invoke(41075, n);
                    
                    if (osize != size) {
                        throw new ConcurrentModificationException();
                    }
                    
                    if (hashes.length > 0) {
                        System.arraycopy(ohashes, 0, hashes, 0, ohashes.length);
                        System.arraycopy(oarray, 0, array, 0, oarray.length);
                    }
                    
                    cacheOp(53709, ohashes, oarray, osize);
                    
                    
                }

                if (index < osize) {
                    System.arraycopy(hashes, index, hashes, index + 1, osize - index);
                    System.arraycopy(array, index << 1, array, (index + 1) << 1, (size - index) << 1);
                }

                // The entry is written only if no concurrent change was seen. Otherwise the put
                // fails with ConcurrentModificationException.
                if (osize == size && index < hashes.length) {
                    hashes[index] = hash;
                    array[index<<1] = key;
                    array[(index<<1)+1] = value;
                    
                    size++;
                    return null;
                }
                
                throw new ConcurrentModificationException();
                
            }

            
            case 2566:
            {
                
                int index = (Integer) invoke(195802, (Object) arg[0]);
                // Removing a missing key returns null and leaves the map unchanged.
                return (V) (index >= 0 ? removeAt(index) : null);
                
            }

            case 2779:
            {

                return size;

            }

            case 2909:
            {
                
                if (isEmpty()) {
                    return (String) "{}";
                }
                
                // Pre-sizes the builder at about 28 characters per entry.
                StringBuilder buffer = new StringBuilder(size * 28);
                
                buffer.append('{');
                
                for (int i=0; i<size; i++) {
                    if (i > 0) {
                        buffer.append(", ");
                    }
                    
                    K key = keyAt(i);
                    
                    // A map that contains itself prints a placeholder, which avoids endless
                    // recursion.
                    if (key != this) {
                        buffer.append(key);
                    } else {
                        buffer.append("(this Map)");
                    }
                    
                    buffer.append('=');
                    
                    V value = valueAt(i);
                    
                    if (value != this) {
                        buffer.append(value);
                    } else {
                        buffer.append("(this Map)");
                    }
                    
                }
                
                buffer.append('}');
                
                return (String) buffer.toString();
                
            }

        }
        
        return null;
        
    }
    
    
    
    
    
    /**
     * A capacity of 0 shares the empty arrays; any other value allocates storage, possibly from
     * the pool.
     */
    public ArrayMap(int initialCapacity) {
        if (initialCapacity == 0) {
            hashes = ArrayUtils.EMPTY_INTS;
            array = ArrayUtils.EMPTY_OBJECTS;
        } else {
            invoke(41075, initialCapacity);
        }
        
        size = 0;
    }
    
    
    public ArrayMap() {
        super();
    }
    
    
    public ArrayMap(ArrayMap<K, V> map) {
        this();
        // A null source simply produces an empty map.
        if (map != null) {
            putAll2(map);
        }
    }


    /**
    * Remove all mappings from the map.
    */
    public void clear() {
        execute(117897);
    }



    
    /**
    * Add all mappings of the supplied map, replacing the values of keys that are already present.
    * @param Import_Map
    */
    public void putAll2(ArrayMap<? extends K, ? extends V> Import_Map) {
        execute(211596, Import_Map);
    }
    
    
    
    /**
    * Check whether the map contains the specified key.
    *
    * @param key The key to search for.
    * @return Returns true if the map contains the given key.
    */
    public boolean containsKey(Object key) {
        return (Boolean) execute(263212, key);
    }
    
    
    /**
    * Check whether the map contains the specified value.
    *
    * @param value The value to search for.
    * @return Returns true if the map contains the given value.
    */
    public boolean containsValue(Object value) {
        return (Boolean) execute(108471, value);
    }
    
    
    /**
    * Returns the value associated with a given key.
    *
    * @param key The key to look for.
    * @return Returns the associated value, or null if none is found.
    */
    public V get(Object key) {
        return (V) execute(51879, key);
    }
    
    
    /**
    * Return the key at the given index in the array.
    * This should only be called when the caller knows that the given index is in the valid range,
    * whose value >= 0 && index < size().
    *
    * @param index The desired index, must be between 0 and {@link #size}()-1.
    * @return Returns the key stored at the given index.
    */
    public K keyAt(int index) {
        return (K) execute(164225, index);
    }
    
    
    
    /**
    * Return the value at the given index in the array.
    * This should only be called when the caller knows that the given index is in the valid range,
    * whose value >= 0 && index < size().
    *
    * @param index The desired index, must be between 0 and {@link #size()}-1.
    * @return Returns the value stored at the given index.
    */
    public V valueAt(int index) {
        return (V) execute(34751, index);
    }
    
    
    /**
    * Set the value at a given index in the array.
    *
    * This should only be called when the caller knows that the given index is in the valid range,
    * whose value >= 0 && index < size().
    *
    * @param index The desired index, must be between 0 and {@link #size()}-1.
    * @param value The new value to store at this index.
    * @return Returns the previous value at the given index.
    */
    public V setValueAt(int index, V value) {
        return (V) execute(186334, index, value);
    }
    
    
    
    /**
    * Remove the key/value mapping at the given index.
    *
    * @param index The desired index, must be between 0 and {@link #size()}-1.
    * @return Returns the value that was stored at this index.
    */
    public V removeAt(int index) {
        return (V) execute(113699, index);
    }



    /**
    * Add a new value to the array map.
    *
    * @param key The key under which to store the value.
    * @param value The value to add.
    * @return Returns the former value added under the given key, or null if there wasn't one.
    */
    public V put(K key, V value) {
        return (V) execute(150899, key, value);
    }



    /**
    * Removes an existing mapping from the map.
    *
    * @param key The mapping key to remove.
    * @return The previous value mapping for this key.
    */
    public V remove(Object key) {
        return (V) execute(34146, key);
    }




    /**
    * Return the number of items in this array map.
    *
    * @return the number of items in this array map.
    */
    public int size() {
        return (int) execute(173311);
    }



    /**
    * {@inheritDoc}
    *
    * <p>This implementation returns false if the object is not a map, if the two
    * maps do not have the same size, or if any key/value pair in this array map is not in the
    * other Map.</p>
    */
    @Override
    public boolean equals(Object object) {
        return (boolean) execute(301258, object);
    }
    
    
    
    /**
    * {@inheritDoc}
    *
    * <p>This implementation composes a string by iterating over its key/value pairs.</p>
    */
    @Override public String toString() {
        return (String) execute(315551);
    }
    
    
    
    /**
    * Returns <code>true</code> if the map has no mappings.
    *
    * @return <code>true</code> if the map has no mappings.
    */
    public boolean isEmpty() {
        return (boolean) execute(39770);
    }
    
    
    /**
    * Returns the hash code for this map.
    * @return The hash code.
    */
    @Override
    public int hashCode() {
        return (int) execute(124934);
    }
    
    
    
    /**
     * Public entry to the dispatcher; the same remainder rules decide which case runs.
     */
    public Object invoke(int what, Object... args) {
        return execute(what, args);
    }
    
    
}
