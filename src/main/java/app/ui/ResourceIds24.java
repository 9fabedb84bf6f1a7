package app.ui;

/**
 * Resource id constant.
 */
public final class ResourceIds24 {
    /**
     * This is a compile-time constant, so callers inline its value and need recompiling if it
     * changes.
     */
    public static final int layoutResId = 2131689555;

}
