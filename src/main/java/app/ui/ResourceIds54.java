/*
 * Holds one compile-time integer constant, containerViewId, used as a resource id.
 */
package app.ui;

public final class ResourceIds54 {
    public static final int containerViewId = 2131361802;
}
