/*
 * Tracks which ThreadBoundHolder objects are bound to the current thread, using two thread-locals:
 * a map from holder to its ObjectStackAllocator entry, and a list of the entries bound on this
 * thread. Case 2 looks up or creates a holder's entry, and on the first binding it records the
 * current thread and appends the entry to the list. Case 1 clears the thread on each listed entry
 * and empties the list. Static cases 18 and 19 register and unregister this class with
 * BaseTaskRunner.
 */
package app.ui;

public class ThreadBoundTasks extends AppRuntime {
    /**
     * Per-thread map from holder to entry, so each thread reuses its own entry for the same
     * holder.
     */
    public static final ThreadLocal threadMaps = new ThreadLocalPool();
    public static final ThreadLocal threadLists = new ThreadLocalHolder2();

    public static Object dispatchStatic(int messageId, Object... params) {
        switch (messageId % (XorShiftRandom.nextInt() ^ 0xB0918C43)) {
            case 18:
                BaseTaskRunner.register(ThreadBoundTasks.class);
                break;
            case 19:
                BaseTaskRunner.unregister(ThreadBoundTasks.class);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int messageId, Object... params) {
        ObjectPool entry = null;
        int code = messageId % (XorShiftRandom.nextInt() ^ 0xB0918C43);
        switch (code) {
            case 1: {
                // Releases every binding made on the current thread.
                ExpandableArrayHolder bindings = (ExpandableArrayHolder) threadLists.get();
                // Size is taken once before the loop; nothing here adds to the list while it runs.
                int size = bindings.size();
                for (int i = 0; i < size; i++) {
                    ((ObjectPool) bindings.get(i)).thread = null;
                }
                bindings.clear();
                break;
            }
            case 2: {
                ThreadBoundHolder holder = (ThreadBoundHolder) params[0];
                ArrayMap2 map = (ArrayMap2) threadMaps.get();
                entry = (ObjectStackAllocator) map.get(holder);
                if (entry == null) {
                    entry = new ObjectStackAllocator(holder);
                    map.put(holder, entry);
                }
                // The null thread acts as a flag: binding the same holder twice on one thread
                // appends its entry to the list only once, and case 1 resets it so the entry can
                // be bound again later.
                if (entry.thread == null) {
                    entry.thread = Thread.currentThread();
                    ((ExpandableArrayHolder) threadLists.get()).add(entry);
                }
                break;
            }
            case 13:
                ((AppRuntime) ((BaseTaskRunner) invoke(157916, new Object[0])).invoke(3173, new Object[0])).invoke(69477, new Object[0]);
                break;
            case 14:
                invoke(252641, new Object[0]);
                break;
            default:
                return super.invoke(code, params);
        }
        // Only case 2 sets entry, so the other handled cases return null.
        return entry;
    }

    @Override
    public Object invoke(int msg, Object... params) {
        return dispatch(msg, params);
    }
}
