package app.ui;

/**
 * Holds a resource id used by this package
 */
public final class LayoutIds3 {

    /**
     * Compile-time constant inlined into callers; rebuild dependents when changing it.
     */
    public static final int layoutId = 2131361802;
}
