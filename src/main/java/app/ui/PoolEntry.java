/*
 * Keeps a record of a type and optional start and end bounds, recycled through one static
 * fixed-size pool of 20. Case 4 takes an entry from the pool or allocates one, case 5 clears type,
 * start and end before offering the entry back, and case 3 pulls entries until the pool yields
 * null. It also holds per-view-type bookkeeping: a list of items, a limit and two averages.
 */
package app.ui;

import android.support.annotation.Nullable;

public class PoolEntry {
    public static final int TYPE_CHUNK = 2;
    public static final int TYPE_ERROR = 14;
    public static final int TYPE_HEADER = 8;
    public static final int TYPE_INDEX = 12;
    public static final int TYPE_KEY = 3;
    public static final int TYPE_NONE = 1;
    public static final int TYPE_QUERY = 4;
    /**
     * Shared by all threads and callers; 20 is the capacity given to FixedSizePool.
     */
    public static ValueProvider<PoolEntry> pool = new FixedSizePool<>(20);
    @Nullable
    public ViewBounds end;
    @Nullable
    public ViewBounds start;
    public int type;
    /** SparsePool's record of one view type: the kept items, their limit and the average times. */
    public final java.util.ArrayList<AnimatingItem> items = new java.util.ArrayList<>();
    public int maxItems = SparsePool.POOL_SIZE;
    public long firstAverage;
    public long secondAverage;

    public static Object dispatchPool(int messageId, Object... params) {
        switch (messageId % (XorShiftRandom.nextInt() ^ 0xB0918C43)) {
            case 3:
                // Drains the pool.
                while (pool.getValue() != null) {
                }
                return null;
            case 4:
                ValueProvider valueProvider = pool;
                PoolEntry poolEntry = (PoolEntry) valueProvider.getValue();
                // An empty pool falls back to allocation, so this case never returns null.
                return poolEntry != null ? poolEntry : new PoolEntry();
            case 5:
                PoolEntry poolEntry2 = (PoolEntry) params[0];
                // 0 matches none of the TYPE constants, so a recycled entry carries no type until
                // it is set again.
                poolEntry2.type = 0;
                poolEntry2.start = null;
                poolEntry2.end = null;
                pool.accepts(poolEntry2);
                return null;
            default:
                return null;
        }
    }
}
