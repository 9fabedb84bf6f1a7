package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Accessibility and view calls for releases before API 16: the bridge delegate passes each
 * platform callback to the compat delegate's dispatch; node providers and actions are not there.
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
        return new View.AccessibilityDelegate() {
            @Override
            public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                return (Boolean) compat.dispatch(23, host, event);
            }

            @Override
            public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
                AccessibilityProviderCompat provider = (AccessibilityProviderCompat) compat.dispatch(24, host);
                return provider == null ? null : (AccessibilityNodeProvider) provider.provider;
            }

            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                compat.dispatch(26, host, event);
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                compat.dispatch(27, host, new NodeInfoCompat(info));
            }

            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                compat.dispatch(28, host, event);
            }

            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup parent, View child, AccessibilityEvent event) {
                return (Boolean) compat.dispatch(29, parent, child, event);
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
                return (Boolean) compat.dispatch(30, host, action, arguments);
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                compat.dispatch(31, host, eventType);
            }

            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                compat.dispatch(32, host, event);
            }
        };
    }
}
