package app.ui;

/**
 * A named value that registers itself when it is made, so that installing a ContextStore can
 * replace the value of every entry whose name the store holds. Setting a value runs the apply step
 * (case 1), which subclasses use to copy the value into their target.
 */
public class ContextEntry {
    /** Every entry made so far, each under itself. */
    public static final ArrayMap2 REGISTRY = new ArrayMap2<>();

    public final String key;
    public Object value;

    @SuppressWarnings("unchecked")
    public ContextEntry(String key, Object value) {
        this.key = key;
        this.value = value;
        synchronized (REGISTRY) {
            REGISTRY.put(this, this);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return REGISTRY;
            case 8:
                return ((ContextEntry) args[0]).key;
            default:
                return null;
        }
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
        dispatch(3159);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /**
     * Case 1 applies the value; a plain entry has nothing to apply it to.
     */
    public Object invoke(int code, Object... args) {
        return null;
    }
}
