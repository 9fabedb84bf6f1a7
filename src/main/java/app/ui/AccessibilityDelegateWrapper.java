/*
 * Adapts the platform View.AccessibilityDelegate callbacks to a handler object. Each overridden
 * callback packs its arguments into an Object array and passes them, with an integer code, to
 * handleDelegate. handleDelegate picks a case from that code, unpacks the arguments in the order
 * the callback supplied them, and forwards them to handler.dispatch with a second code, boxing any
 * boolean result. The node-info and node-provider callbacks convert between platform objects and
 * the compat wrappers on the way. invoke gives other callers the same routing.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    public final ViewCompatBase compat;
    /**
     * Receives each forwarded callback through its dispatch method, together with a code chosen by
     * the matching case.
     */
    public final AccessibilityDelegateCompat handler;

    public AccessibilityDelegateWrapper(ViewCompatBase delegateCompat, AccessibilityDelegateCompat accessibilityHandler) {
        this.compat = delegateCompat;
        this.handler = accessibilityHandler;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // The cast and unboxing require handleDelegate to produce a non-null Boolean for this
        // code, and the same holds for the other boolean callbacks.
        return ((Boolean) handleDelegate(255800, view, accessibilityEvent)).booleanValue();
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // The result is cast straight to the platform provider type, so the matching case must
        // return either null or an AccessibilityNodeProvider.
        return (AccessibilityNodeProvider) handleDelegate(296855, view);
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        handleDelegate(277908, view, accessibilityEvent);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        handleDelegate(66323, view, accessibilityNodeInfo);
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        handleDelegate(262120, view, accessibilityEvent);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return ((Boolean) handleDelegate(205277, viewGroup, view, accessibilityEvent)).booleanValue();
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The action id is boxed because handleDelegate takes only Objects, and the matching case
        // unboxes it before forwarding.
        return ((Boolean) handleDelegate(120012, view, Integer.valueOf(i), bundle)).booleanValue();
    }

    @Override
    public void sendAccessibilityEvent(View view, int i) {
        handleDelegate(82117, view, Integer.valueOf(i));
    }

    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        handleDelegate(47380, view, accessibilityEvent);
    }

    /**
     * Selects a case from the remainder of i divided by 0xb0918c43 XORed with
     * XorShiftRandom.nextInt(), so which branch runs depends on that call's result as well as on
     * i. Any remainder without a case, including a negative one, returns null. Each case expects
     * objArr laid out exactly as its calling callback packed it, for example the ViewGroup first
     * and the View second for the child-event request.
     */
    private Object handleDelegate(int i, Object... objArr) {
        Object obj;
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                View view = (View) objArr[0];
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) objArr[1];
                obj = Boolean.valueOf(((Boolean) this.handler.dispatch(47393, view, accessibilityEvent)).booleanValue());
                break;
            }
            case 3: {
                View view = (View) objArr[0];
                AccessibilityProviderCompat provider = (AccessibilityProviderCompat) this.handler.dispatch(296876, view);
                // A null compat provider from the handler yields null; otherwise the provider's
                // own dispatch result is cast to the platform AccessibilityNodeProvider.
                obj = provider != null ? (AccessibilityNodeProvider) provider.dispatch(101060) : null;
                break;
            }
            case 4: {
                View view = (View) objArr[0];
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) objArr[1];
                this.handler.dispatch(217928, view, accessibilityEvent);
                obj = null;
                break;
            }
            case 5: {
                View view = (View) objArr[0];
                // The platform AccessibilityNodeInfo is wrapped by NodeInfoCompat.dispatch before
                // the handler sees it, so the handler works on the compat type and not the raw
                // node.
                this.handler.dispatch(72661, view, (NodeInfoCompat) NodeInfoCompat.dispatch(158024, (AccessibilityNodeInfo) objArr[1]));
                obj = null;
                break;
            }
            case 6: {
                View view = (View) objArr[0];
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) objArr[1];
                this.handler.dispatch(284248, view, accessibilityEvent);
                obj = null;
                break;
            }
            case 7: {
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                View view = (View) objArr[1];
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) objArr[2];
                obj = Boolean.valueOf(((Boolean) this.handler.dispatch(44241, viewGroup, view, accessibilityEvent)).booleanValue());
                break;
            }
            case 8: {
                View view = (View) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                Bundle bundle = (Bundle) objArr[2];
                obj = Boolean.valueOf(((Boolean) this.handler.dispatch(180036, view, Integer.valueOf(intValue), bundle)).booleanValue());
                break;
            }
            case 9: {
                View view = (View) objArr[0];
                // The event type arrives boxed in objArr, so it is unboxed and boxed again before
                // being forwarded with the view.
                this.handler.dispatch(167405, view, Integer.valueOf(((Integer) objArr[1]).intValue()));
                obj = null;
                break;
            }
            case 10: {
                View view = (View) objArr[0];
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) objArr[1];
                this.handler.dispatch(271620, view, accessibilityEvent);
                obj = null;
                break;
            }
            default:
                obj = null;
                break;
        }
        return obj;
    }

    /**
     * Gives outside callers the same code-based routing as the overridden callbacks, with no check
     * on the code or on how objArr is laid out.
     */
    public Object invoke(int i, Object... objArr) {
        return handleDelegate(i, objArr);
    }
}
