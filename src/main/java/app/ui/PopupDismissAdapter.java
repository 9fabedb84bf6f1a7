/*
 * Passes a PopupWindow dismissal on to the wrapped menu's menuCallback, with the wrapper as the
 * argument.
 */
package app.ui;

import android.widget.PopupWindow;

public class PopupDismissAdapter implements PopupWindow.OnDismissListener
{
    public final PopupMenuWrapper target;
    
    public PopupDismissAdapter(final PopupMenuWrapper popupMenuWrapper) {
        this.target = popupMenuWrapper;
    }
    
    private Object dispatch(int i, final Object... objects) {
        i %= 0xB0918C43 ^ XorShiftRandom.nextInt();
        switch (i) {
            case 2224: {
                // With no callback registered, the dismissal is ignored rather than raising a
                // NullPointerException.
                if (this.target.menuCallback != null) {
                    this.target.menuCallback.onDismiss(this.target);
                }
                return null;
            }
        }
        return null;
    }
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    @Override
    public void onDismiss() {
        this.dispatch(292760, new Object[0]);
    }
}
