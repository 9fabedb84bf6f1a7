/*
 * Keeps per-thread entries keyed by ThreadBoundHolder and queues them for later processing.
 * Registering finds or creates the calling thread's entry in the thread-local map and binds it to
 * that thread once. When a flag check on the entry fails, it also queues the entry: in
 * mainThreadQueue on the thread from invoke(107389), otherwise in the lock-guarded
 * backgroundQueue. Other cases unbind the calling thread's entries, or process and empty both
 * queues. Unhandled codes go to ModuleBase.invoke.
 */
package app.ui;

public final class ThreadLocalRegistry extends ModuleBase
    {
        /**
         * Per-thread map from keys to their registered entries.
         */
        public final ThreadLocal  threadState         =   new ValueThreadLocal ( this);

        /**
         * Per-thread list of the entries bound to the current thread.
         */
        public final ThreadLocal  threadQueue         =   new ThreadLocalHolder2 ( );

        /**
         * Entries registered from the registry's own thread.
         */
        public final ExpandableArrayHolder  mainThreadQueue   =   new ExpandableArrayHolder<> ( );

        /**
         * Entries registered from any other thread; guarded by its own lock.
         */
        public final ExpandableArrayHolder  backgroundQueue   =   new ExpandableArrayHolder<> ( );

    public Object dispatch(int opcode, Object... params) {
        ObjectStackAllocator entry = null;
        // The reduced value, not the raw opcode, is what the default branch hands to the
        // superclass.
        int operation = opcode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (operation) {
            // Nulls each entry's thread so a later registration rebinds it and adds it again. The
            // map entries themselves stay.
            case 1: {
                ExpandableArrayHolder queue = (ExpandableArrayHolder) threadQueue.get();
                int size = queue.size();
                for (int index = 0; index < size; index++) {
                    ((ObjectStackAllocator) queue.get(index)).thread = null;
                }
                queue.clear();
                break;
            }
            // Lookup-or-create keeps one entry per key per thread. This is the only case whose
            // entry is returned.
            case 2: {
                ThreadBoundHolder key = (ThreadBoundHolder) params[0];
                ArrayMap2 entries = (ArrayMap2) threadState.get();
                entry = (ObjectStackAllocator) entries.get(key);
                if (entry == null) {
                    entry = new ObjectStackAllocator(key);
                    entries.put(key, entry);
                }
                // A null thread marks an unbound entry, so repeated registration on the same
                // thread adds it to the thread's list only once.
                if (entry.thread == null) {
                    entry.thread = Thread.currentThread();
                    ((ExpandableArrayHolder) threadQueue.get()).add(entry);
                }
                if (!(Boolean) ObjectStackAllocator.dispatchClearingFlag(129485, entry)) {
                    ((Boolean) ObjectStackAllocator.dispatchClearingFlag(88432, entry, true)).booleanValue();
                    // mainThreadQueue is added to without locking, while backgroundQueue is always
                    // accessed under its own monitor.
                    if (Thread.currentThread() == (Thread) invoke(107389)) {
                        mainThreadQueue.add(entry);
                        break;
                    }
                    synchronized (backgroundQueue) {
                        backgroundQueue.add(entry);
                    }
                }
                break;
            }
            // Chains three invokes and discards their results, so this case returns null.
            case 13:
                ((AppRuntime) ((BaseTaskRunner) invoke(151600)).invoke(170547)).invoke(290537);
                break;

            // Runs invoke(12633) first, then processes and clears the main queue. The background
            // queue is processed with a different code.
            case 14: {
                invoke(12633);
                int index = 0;
                for (int mainIndex = 0; mainIndex < mainThreadQueue.size(); mainIndex++) {
                    ((ObjectStackAllocator) mainThreadQueue.get(mainIndex)).invoke(268435);
                }
                mainThreadQueue.clear();
                // Processing and clearing share one lock with the adds in registration, so an
                // entry queued by another thread during the drain waits and is not cleared
                // unprocessed.
                synchronized (backgroundQueue) {
                    for (; index < backgroundQueue.size(); index++) {
                        ((ObjectStackAllocator) backgroundQueue.get(index)).invoke(25269);
                    }
                    backgroundQueue.clear();
                }
                break;
            }
            // Calls super.invoke, bypassing this class's invoke override, and returns the
            // superclass's result directly.
            default:
                return super.invoke(operation, params);
        }
        // Every handled case except registration leaves entry null.
        return entry;
    }

    @Override
    public Object invoke(int m, Object... p) {
        return dispatch(m, p);
    }
    }
