/*
 * Runs a focus notification on the target's view, selected by an integer code; the code is reduced
 * modulo a divisor derived from DispatchKey.value(), and the one handled case calls
 * focusableViewAvailable on the target's view, passing that same view as the argument.
 */
package app.ui;

public class FocusNotifier implements Runnable {

    public final FocusOwner target;

    public FocusNotifier(FocusOwner target) {
        this.target = target;
    }

    private Object dispatch(int what, Object... params) {
        // A zero or negative code leaves a zero or negative remainder, which matches no case label
        // and returns null.
        switch (what % (0xb0918c43 ^ DispatchKey.value())) {
            case M_NOTIFY_FOCUSABLE:
                target.view.focusableViewAvailable(target.view);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int what, Object... params) {
        return dispatch(what, params);
    }

    @Override
    public void run() {
        // The fixed code goes through the same reduction as invoke, so whether run reaches the
        // notification depends on the derived divisor.
        dispatch(15258);
    }

    private static final int M_NOTIFY_FOCUSABLE = 2626;
}
