package app.ui;

/**
 * A pool of instances. acquire, allocate and getValue take an instance (code 1): a pooled one, or
 * null once the pool is empty. release, recycle and setValue give one back (code 3): it is kept
 * while the pool has room. Subclasses override dispatch or invoke to hand out instances their own
 * way.
 */
public class ObjectPool<T> {
    /** Slots of instances handed out by a stack allocator, from bottom up. */
    public Object[] items = new Object[16];
    public int bottom;
    /** Instances given back and kept for reuse; the first poolSize slots are in use. */
    public Object[] pool;
    public int poolSize;
    /** The thread the pool is bound to, or null once it is unbound. */
    public Thread thread;

    public ObjectPool() {
        this(16);
    }

    public ObjectPool(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[size];
    }

    public T acquire() {
        return (T) dispatch(22107);
    }

    public T allocate() {
        return (T) dispatch(22107);
    }

    public T getValue() {
        return (T) dispatch(22107);
    }

    public void release(Object instance) {
        dispatch(135797, instance);
    }

    public void recycle(Object instance) {
        dispatch(135797, instance);
    }

    public void setValue(Object instance) {
        dispatch(135797, instance);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /**
     * Codes: 1 takes an instance, 3 gives one back and answers whether it was kept, 4 doubles the
     * stack slots, 2909 describes the pool.
     */
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                if (poolSize == 0) {
                    return null;
                }
                Object instance = pool[--poolSize];
                pool[poolSize] = null;
                return instance;
            }
            case 3: {
                Object instance = args[0];
                for (int i = 0; i < poolSize; i++) {
                    if (pool[i] == instance) {
                        throw new IllegalStateException("Already in the pool!");
                    }
                }
                if (poolSize < pool.length) {
                    pool[poolSize++] = instance;
                    return true;
                }
                return false;
            }
            case 4: {
                Object[] grown = new Object[items.length * 2];
                System.arraycopy(items, 0, grown, 0, items.length);
                items = grown;
                return null;
            }
            case 2909:
                return "Object pool of " + pool.length;
            default:
                return null;
        }
    }
}
