/*
 * Keeps objects in the inherited pool array indefinitely, with current as the object that one case
 * hands back. The store case releases the object through allocator only when allocator's dispatch
 * answers true, then keeps it in the pool either way. accessor lets other classes set current and
 * read allocator. Keys that match no case go to ObjectPool's dispatch with the reduced index, not
 * the original key.
 */
package app.ui;

/**
 * Pool which keeps created objects indefinitely.
 */
public final class ImmortalAllocator extends ObjectPool {

    public static final Logger3 logger = (Logger3) Logger3.accessor(31585, "");
    public final BaseHandler allocator;
    public final Runnable growTask = new ForwardingRunnable(this);
    public final Runnable cleanupTask = new CleanupTask2(this);
    public Object current;


    public ImmortalAllocator(BaseHandler allocatorCallback) {
        this.allocator = allocatorCallback;
    }

    public static Object accessor(int key, Object... args) {
        switch (key % (0xb0918c43 ^ KeyProvider.key())) {
            case 7:
                Object value = args[1];
                ((ImmortalAllocator) args[0]).current = value;
                return value;

            case 8:
                return ((ImmortalAllocator) args[0]).allocator;
        }
        return null;
    }

    private Object dispatchImpl(int key, Object... args) {
        int index = key % (0xb0918c43 ^ KeyProvider.key());
        switch (index) {
            case 2909:
                return "Immortal allocator for " + allocator.getClass();

            case 1:
                logger.dispatch(198955, growTask);
                return current;

            case 3:
                Object obj = args[0];
                if (((boolean) allocator.dispatch(9478))) {
                    allocator.release(obj);
                }
                // When the array is full, cleanupTask is handed to logger before the store.
                if (poolSize >= pool.length) {
                    logger.dispatch(34739, cleanupTask);
                }
                pool[poolSize++] = obj;
                return null;
        }
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @Override
    public Object allocate() {
        return dispatchImpl(9475);
    }

    @Override
    public void recycle(Object obj) {
        dispatchImpl(167377, obj);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(62911);
    }

}
