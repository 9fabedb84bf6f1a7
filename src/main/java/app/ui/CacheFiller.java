/*
 * Grows a shared array of CachedInteger entries through coded static calls. One request reads a
 * start index, fills the next 32 slots with new entries holding the negated index, copies the
 * array to double its length whenever a slot falls past its end, and ends with a further static
 * call given 32. Requests are reduced modulo a runtime-derived value before being matched, and
 * unmatched ones return null.
 */
package app.ui;

public final class CacheFiller implements Runnable {
    private Object handle(int request, Object... args) {
        switch (request % (0xb0918c43 ^ RuntimeKey.value())) {
            case 2626: {
                int i = (Integer) CachedInteger.dispatchStatic(78960);
                int end = ((Integer) CachedInteger.dispatchStatic(78960)).intValue() + 32;
                for (; i < end; i++) {
                    CachedInteger cacheInt = new CachedInteger(-i, null);
                    // Example: with a 32-slot array, reaching i = 32 makes a 64-slot copy holding
                    // the old entries, and the copy is passed on by the call with code 9487.
                    if (((CachedInteger[]) CachedInteger.dispatchStatic(180018)).length <= i) {
                        CachedInteger[] cache =
                                new CachedInteger[((CachedInteger[]) CachedInteger.dispatchStatic(180018)).length * 2];
                        System.arraycopy((CachedInteger[]) CachedInteger.dispatchStatic(180018), 0, cache, 0,
                                ((CachedInteger[]) CachedInteger.dispatchStatic(180018)).length);
                        CachedInteger[] replaced = (CachedInteger[]) CachedInteger.dispatchStatic(9487, new Object[]{cache});
                    }
                    ((CachedInteger[]) CachedInteger.dispatchStatic(180018))[i] = cacheInt;
                }
                ((Integer) CachedInteger.dispatchStatic(157911, 32)).intValue();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }

    @Override
    public void run() {
        // The fixed code goes through the same modulo reduction as dispatch before a case is
        // chosen.
        handle(290004);
    }
}
