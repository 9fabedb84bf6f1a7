/*
 * A Runnable that asks its ItemOwner for the anchor view. It calls dismissPopup only when that
 * view exists and is attached to a window. run and dispatch share one switch whose branch depends
 * on the code and XorShiftRandom, and both return null.
 */
package app.ui;

import android.view.View;

public class PendingViewCheck implements Runnable {
    public final ItemOwner holder;

    public PendingViewCheck(ItemOwner holder) {
        this.holder = holder;
    }

    private Object checkAttached(int code, Object... args) {
        Object result = null;
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 2626:
                View anchor = holder.getAnchorView();
                // A null window token means the view is not attached to a window, so nothing is
                // dismissed.
                if (anchor != null && anchor.getWindowToken() != null) {
                    holder.dismissPopup();
                }
                break;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return checkAttached(code, args);
    }

    @Override
    public void run() {
        checkAttached(201580);
    }
}
