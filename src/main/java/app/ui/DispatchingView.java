/*
 * Routes both callback overrides and any outside call through one integer-coded switch. Each entry
 * point passes a code and its arguments to dispatch, which reduces the code to a case index.
 * Depending on the case, it unpacks the arguments, re-dispatches with a new code, or defers to the
 * superclass; no state is kept.
 */
package app.ui;

public class DispatchingView extends StateCallback2 {
    public static final int KIND_MOVE = 1;
    public static final int KIND_ATTACH = 3;
    public static final int KIND_DETACH = 2;
    public static final int KIND_REMOVE = 4;
    public static final int KIND_NONE = 0;

    @Override
    public void onStateChanged(Object o, int i) {
        dispatch(192641, o, i);
    }

    @Override
    public void onDismiss(Object o) {
        dispatch(31584, o);
    }

    private Object dispatchInternal(int number, Object... arrays) {
        // Reduce the call code to a case index; unknown codes go to the superclass.
        int index = number % (0xb0918c43 ^ KeyProvider.nextInt());
        switch (index) {
            // Cases 1 and 2 only cast and unbox, so their sole possible effect is a
            // ClassCastException, or a NullPointerException for a null state.
            case 1: {
                AnimatedView tgm = (AnimatedView) arrays[0];
                int state = (Integer) arrays[1];
                break;
            }
            case 2: {
                AnimatedView tgm = (AnimatedView) arrays[0];
                break;
            }
            case 3: {
                Object tgm = (Object) arrays[0];
                int state = (Integer) arrays[1];
                // The cast throws ClassCastException if the first argument is not an AnimatedView.
                dispatch(287379, (AnimatedView) tgm, state);
                break;
            }
            case 4: {
                AnimatedView tgm = (AnimatedView) arrays[0];
                dispatch(309486, (AnimatedView) tgm);
                break;
            }
            default: {
                // The superclass receives the reduced index, not the original code.
                return super.dispatch(index, arrays);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int number, Object... arrays) {
        return dispatchInternal(number, arrays);
    }
}
