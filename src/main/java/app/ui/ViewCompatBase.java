package app.ui;

import android.view.View;

/**
 * Accessibility and view calls for releases before API 16: the bridge delegate
 * (AccessibilityDelegateWrapper) passes each platform callback to the compat delegate's dispatch;
 * node providers and actions are not there.
 */
public class ViewCompatBase {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // getAccessibilityNodeProvider
                return null;
            case 2: // newAccessibilityDelegateBridge
                return newBridge((AccessibilityDelegateCompat) args[0]);
            case 3: // performAccessibilityAction
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    public View.AccessibilityDelegate newBridge(final AccessibilityDelegateCompat compat) {
        return new AccessibilityDelegateWrapper(this, compat);
    }
}
