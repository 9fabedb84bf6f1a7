/*
 * Sets accessibility node info and handles actions for a modal bottom sheet, reading its
 * cancelable flag each time a call runs. Case 27 first lets the parent delegate fill the node
 * info. It then adds the dismiss action when the sheet is cancelable, and otherwise makes a
 * different node call with false. Case 30 cancels the dialog for the dismiss action and leaves
 * every other action to the parent delegate.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

/**
 * Accessibility delegate for a ModalBottomSheetDialog that offers dismissal only while the dialog is
 * cancelable.
 */
public class ExitTransitionController extends AccessibilityDelegateCompat {

    public final ModalBottomSheetDialog overlayState;

    public ExitTransitionController(ModalBottomSheetDialog dialog) {
        super();
        this.overlayState = dialog;
    }

    private Object dispatchStateChange(int $action, Object... $args) {
        // The default case passes this reduced code, not the original, on to the parent delegate.
        int reduced = $action % (0xB0918C43 ^ XorShiftRandom.nextInt());
        switch (reduced) {
            case 27: {
                View view = (View) $args[0];
                NodeInfoCompat nodeInfo = (NodeInfoCompat) $args[1];
                super.dispatch(101083, view, nodeInfo);
                // 1048576 is the dismiss accessibility action
                if (this.overlayState.cancelable) {
                    nodeInfo.dispatch(107373, 1048576);
                    nodeInfo.dispatch(236930, true);
                } else {
                    nodeInfo.dispatch(139032, false);
                }
                return null;
                }
            case 30: {
                View view       = (View) $args[0];
                int pos  = (int) $args[1];
                Bundle bundle   = (Bundle) $args[2];
                // Only the dismiss action on a cancelable dialog is consumed here; returning true
                // reports it as handled.
                if ((pos != 1048576) || (!this.overlayState.cancelable)) {
                    return (boolean) super.dispatch(176878, new Object[]{view, pos, bundle});
                } else {
                    this.overlayState.cancel();
                    return Boolean.valueOf(true);
                }
            }
            default:
                return super.dispatch(reduced, $args);
        }
    }

    @Override
    public Object dispatch(int $action, Object... $args) {
        return dispatchStateChange($action, $args);
    }
}
