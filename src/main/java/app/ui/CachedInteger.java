package app.ui;

/**
 * An int value whose instances are shared: valueOf gives the same instance for the same value.
 * Non-negative and negative values each have a cache that grows 32 values at a time.
 */
public final class CachedInteger {
    public static CachedInteger[] positive = new CachedInteger[32];
    public static int positiveCount;
    public static CachedInteger[] negative = new CachedInteger[32];
    public static int negativeCount;

    public final int value;

    /** The second argument is not used. */
    public CachedInteger(int value, Object unused) {
        this.value = value;
    }

    /**
     * Codes: 6 to 9 read, add to, read and replace the count and the array of the non-negative
     * cache; 10 to 13 the same for the negative cache (its entry i holds -i); 18 gives the shared
     * instance for args[0], growing the caches as needed. Setters answer the new value.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6:
                return positiveCount;
            case 7:
                return positiveCount += (Integer) args[0];
            case 8:
                return positive;
            case 9:
                return positive = (CachedInteger[]) args[0];
            case 10:
                return negativeCount;
            case 11:
                return negativeCount += (Integer) args[0];
            case 12:
                return negative;
            case 13:
                return negative = (CachedInteger[]) args[0];
            case 18: {
                int i = (Integer) args[0];
                synchronized (CachedInteger.class) {
                    if (i >= 0) {
                        while (i >= positiveCount) {
                            new PoolInitializer().run();
                        }
                        return positive[i];
                    }
                    while (-i >= negativeCount) {
                        new CacheFiller().run();
                    }
                    return negative[-i];
                }
            }
            default:
                return null;
        }
    }
}
