/*
 * Holds two int resource identifiers, one of them assigned in a static initializer.
 */
package app.ui;

public final class ResourceIds32 {
    public static final int themeResId = 2131361802;
    public static final int layoutResId;

    static {
        layoutResId = 2131361796;
    }
}
