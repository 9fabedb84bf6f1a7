/*
 * Holds one compile-time int resource id.
 */
package app.ui;

public final class ResourceIds2 {
    public static final int themeResId = 2131886080;
}
