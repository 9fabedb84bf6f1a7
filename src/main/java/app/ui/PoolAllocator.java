/*
 * Recycles objects through one stack per ThreadBoundHolder key. The constructor looks up the
 * static pools map under the map's own lock, so allocators built with the same key share one
 * ExpandableArrayHolder. One dispatch case pops from that stack and calls poolKey.create() when it
 * is empty. Another case may reset an object before pushing it back. Both cases lock the stack
 * itself.
 */
package app.ui;

public final class PoolAllocator extends ObjectPool {

    public final ThreadBoundHolder poolKey;
    /**
     * Shared by all instances; every access shown synchronizes on the map itself.
     */
    public static final ArrayMap2 pools = new ArrayMap2();
    public final ExpandableArrayHolder pool;

    public PoolAllocator(ThreadBoundHolder poolKey) {
        super();
        this.poolKey = poolKey;
        synchronized (pools) {
            ExpandableArrayHolder pool = (ExpandableArrayHolder) pools.get(poolKey);
            if (pool == null) {
                pool = new ExpandableArrayHolder();
                pools.put(poolKey, pool);
            }
            this.pool = pool;
        }
    }

    private Object dispatchInternal(int item, Object... ua) {
        int key = item % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1:
                // The lock is released before create() runs, so building a new object does not
                // block other threads using this pool.
                synchronized (pool) {
                    if (!pool.isEmpty()) {
                        return pool.pop();
                    }
                }
                return poolKey.create();
            case 3:
                // Reset runs only when the holder's dispatch answers true; the push happens either
                // way.
                if ((Boolean) poolKey.dispatch(224222)) {
                    poolKey.reset(ua[0]);
                }
                synchronized (pool) {
                    pool.push(ua[0]);
                }
                return null;
            case 2909:
                return "Pool allocator for " + poolKey.getClass();
            default:
                return super.dispatch(key, ua);

        }

    }

    @Override
    public Object dispatch(int item, Object... ua) {
        return dispatchInternal(item, ua);
    }

    @Override
    public Object acquire() {
        return (Object) dispatchInternal(22107);
    }

    @Override
    public void release(Object instance) {
        dispatchInternal(135797, instance);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(274497);
    }
}
