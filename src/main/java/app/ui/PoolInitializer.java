/*
 * Builds a run of 32 consecutive CachedInteger objects and stores them in the array returned by
 * CachedInteger.dispatchStatic(129486) when run() is called. Each access fetches the array through
 * that call again, and the array is doubled whenever the next index falls past its end.
 */
package app.ui;

public final class PoolInitializer implements Runnable {

    private Object initPool(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626: { // initialize
                // The start comes from dispatchStatic(88430) and the bound is 32 past it, so a
                // start of 100 covers indexes 100 through 131.
                for (int i = (int) CachedInteger.dispatchStatic(88430),
                     capacity = (int) CachedInteger.dispatchStatic(88430) + 32; i < capacity; i++) {
                    CachedInteger integer = new CachedInteger(i, null);
                    // One doubling per index is enough because i grows by one: length 16 at i = 16
                    // becomes 32.
                    if (((CachedInteger[]) CachedInteger.dispatchStatic(129486)).length <= i) {
                        CachedInteger[] grownCache = new CachedInteger[((CachedInteger[])
                                CachedInteger.dispatchStatic(129486)).length * 2];
                        System.arraycopy((CachedInteger[]) CachedInteger.dispatchStatic(129486), 0,
                                grownCache, 0, ((CachedInteger[]) CachedInteger.dispatchStatic(129486)).length);
                        grownCache = (CachedInteger[]) CachedInteger.dispatchStatic(44221, new Object[]{grownCache});
                    }
                    ((CachedInteger[]) CachedInteger.dispatchStatic(129486))[i] = integer;
                }
                ((Integer) CachedInteger.dispatchStatic(186329, 32)).intValue();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        initPool(308952);
    }

    public Object dispatch(int code, Object... args) {
        return initPool(code, args);
    }
}
