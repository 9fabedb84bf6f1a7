/*
 * Routes accessibility callbacks for a host view to one shared framework AccessibilityDelegate,
 * sometimes through the SDK-specific IMPL helper chosen when the class loads. Callers pass an
 * integer operation code and positional Object arguments to dispatch. dispatchDelegateCall reduces
 * that code to pick a case, casts the arguments and forwards them to DEFAULT_DELEGATE or IMPL. It
 * returns the boxed result, or null for void callbacks.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityDelegateCompat {
    /**
     * One default delegate shared by every instance, created in the static block after IMPL is
     * chosen.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE;
    /**
     * Each instance builds its own delegate object by passing itself to IMPL; the static block has
     * already run by then, so IMPL is never null here.
     */
    public final View.AccessibilityDelegate delegate = (View.AccessibilityDelegate)
        IMPL.dispatch(148428, this);

    public static ViewCompatBase IMPL;

    static {
        // API level 16 and above gets ViewCompatApi16, while older platforms fall back to
        // ViewCompatBase.
        if (Build.VERSION.SDK_INT >= 16) {
            IMPL = new ViewCompatApi16();
        } else {
            IMPL = new ViewCompatBase();
        }
        DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    }

    /**
     * The code is taken modulo 0xb0918c43 XOR XorShiftRandom.nextInt(), and that result picks the
     * case. Arguments are unpacked by position and cast, so a wrong type or a short array throws.
     * Any unmatched value returns null.
     */
    private Object dispatchDelegateCall(int operation, Object... args) {
        Object result = null;
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 23:
                {
                    View host = (View) args[0];
                    AccessibilityEvent event = (AccessibilityEvent) args[1];
                    result = DEFAULT_DELEGATE.dispatchPopulateAccessibilityEvent(host, event);
                    break;
                }
            case 24:
                {
                    View host = (View) args[0];
                    result = (AccessibilityProviderCompat)
                        IMPL.dispatch(66319, DEFAULT_DELEGATE, host);
                    break;
                }
            case 25:
                // Hands back this instance's own delegate rather than the shared default.
                result = delegate;
                break;
            case 26:
                {
                    View host = (View) args[0];
                    AccessibilityEvent event = (AccessibilityEvent) args[1];
                    DEFAULT_DELEGATE.onInitializeAccessibilityEvent(host, event);
                    break;
                }
            case 27:
                {
                    View host = (View) args[0];
                    NodeInfoCompat info = (NodeInfoCompat) args[1];
                    // The NodeInfoCompat wrapper is asked through its dispatch for the framework
                    // AccessibilityNodeInfo that the platform delegate expects.
                    DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(host,
                        (AccessibilityNodeInfo) info.dispatch(205386));
                    break;
                }
            case 28:
                {
                    View host = (View) args[0];
                    AccessibilityEvent event = (AccessibilityEvent) args[1];
                    DEFAULT_DELEGATE.onPopulateAccessibilityEvent(host, event);
                    break;
                }
            case 29:
                {
                    ViewGroup parent = (ViewGroup) args[0];
                    View child = (View) args[1];
                    AccessibilityEvent event = (AccessibilityEvent) args[2];
                    result = DEFAULT_DELEGATE.onRequestSendAccessibilityEvent(parent, child, event);
                    break;
                }
            case 30:
                {
                    View host = (View) args[0];
                    // The action arrives boxed and is unboxed before being forwarded with the
                    // Bundle to IMPL, which returns a Boolean.
                    int action = ((Integer) args[1]).intValue();
                    Bundle arguments = (Bundle) args[2];
                    result = ((Boolean) IMPL.dispatch(277907,
                        DEFAULT_DELEGATE, host, action, arguments)).booleanValue();
                    break;
                }
            case 31:
                {
                    View host = (View) args[0];
                    int eventType = ((Integer) args[1]).intValue();
                    DEFAULT_DELEGATE.sendAccessibilityEvent(host, eventType);
                    break;
                }
            case 32:
                {
                    View host = (View) args[0];
                    AccessibilityEvent event = (AccessibilityEvent) args[1];
                    DEFAULT_DELEGATE.sendAccessibilityEventUnchecked(host, event);
                    break;
                }
        }
        return result;
    }

    public Object dispatch(int operation, Object... args) {
        return dispatchDelegateCall(operation, args);
    }
}
