package app.ui;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The platform node provider that stands for a compat provider (host). Codes a subclass doesn't
 * handle end here and give null.
 */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final AccessibilityProviderCompat host;

    public NodeProviderBase(AccessibilityProviderCompat host) {
        this.host = host;
    }

    public Object dispatch(int methodId, Object... arguments) {
        return null;
    }
}
