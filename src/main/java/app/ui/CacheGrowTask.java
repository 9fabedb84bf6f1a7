/*
 * Doubles the capacity of a ResizableMap's parallel backing arrays, in the branch of growArrays
 * labelled run. Three arrays are swapped directly on the map's public fields, and two more are
 * read and handed back through ResizableMap's static dispatcher. Every array is sized from
 * keys.length, so each must be at least that long or System.arraycopy throws.
 */
package app.ui;

public class CacheGrowTask implements Runnable {
    public final ResizableMap cache;

    public CacheGrowTask(ResizableMap yq) {
        this.cache = yq;
    }

    private Object growArrays(int op, Object... args) {
        int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
        int effectiveOp = op % schemaVersion;
        switch (effectiveOp) {
            case 2626:   // run
                // Example: keys.length 8 gives newCap 16, so entries land at indices 0 to 7 and
                // slots 8 to 15 start null (false in the dirty array); a zero-length map stays
                // zero-length because 0 * 2 is 0.
                int oldCap = cache.keys.length;
                int newCap = oldCap * 2;

                // Double every backing array, keeping the existing entries.
                CharSlice[] newSyncUnits = new CharSlice[newCap];
                System.arraycopy(cache.keys, 0, newSyncUnits, 0, oldCap);
                cache.keys = newSyncUnits;
                CharSlice[] newLikelyUnits = new CharSlice[newCap];
                System.arraycopy(cache.values, 0, newLikelyUnits, 0, oldCap);
                cache.values = newLikelyUnits;
                boolean[] newDirty = new boolean[newCap];
                System.arraycopy(cache.dirty, 0, newDirty, 0, oldCap);
                cache.dirty = newDirty;

                // The two arrays reached through dispatchStatic follow the same copy-into-larger
                // steps, with the larger copy passed back in a second static call.
                CharSlice[] tempArray1 = new CharSlice[newCap];
                System.arraycopy((CharSlice[]) ResizableMap.dispatchStatic(214752, cache), 0, tempArray1,
                        0, oldCap);
                CharSlice[] newRangeSyncUnits = (CharSlice[]) ResizableMap.dispatchStatic(284229, cache,
                        tempArray1);
                CharSlice[] tempArray2 = new CharSlice[newCap];
                System.arraycopy((CharSlice[]) ResizableMap.dispatchStatic(233702, cache), 0,
                        tempArray2, 0, oldCap);
                CharSlice[] newRangeLikelyUnits = (CharSlice[]) ResizableMap.dispatchStatic(132647, cache,
                        tempArray2);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return this.growArrays(op, args);
    }

    @Override
    public void run() {
        this.growArrays(198422);
    }
}
