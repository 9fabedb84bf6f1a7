/*
 * Lets a menu presenter replace the top window inset. It reads the top inset and asks the
 * presenter for a value. Only when that value differs does it rebuild the insets with the new top
 * and the original left, right and bottom. Either set of insets is then passed with the view to
 * Cleaner's static dispatch, whose result is returned.
 */
package app.ui;

import android.view.View;

public class InsetsListener implements WindowInsetsListener {
    public final MenuPresenter presenter;

    public InsetsListener(MenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // app.ui.WindowInsetsListener
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        int top = ((Integer) insets.dispatch(75802)).intValue();
        int systemTop = ((Integer) presenter.dispatch(129537, Integer.valueOf(top))).intValue();
        // When the presenter returns the same top, the incoming insets object is used as is.
        if (top != systemTop) {
            int left = ((Integer) insets.dispatch(214752)).intValue();
            int right = ((Integer) insets.dispatch(312651)).intValue();
            int bottom = ((Integer) insets.dispatch(281069)).intValue();
            // The rebuilt insets keep the other three sides; e.g. top 24 replaced by 0 with sides
            // 0, 0, 48 gives 0, 0, 0, 48.
            insets = (InsetsCompat) insets.dispatch(186338, Integer.valueOf(left), Integer.valueOf(systemTop), Integer.valueOf(right), Integer.valueOf(bottom));
        }
        return (InsetsCompat) Cleaner.dispatchStatic(132717, v, insets);
    }

    // Maps an encoded call code to the member it stands for.
    @Override // app.ui.WindowInsetsListener
    public Object dispatch(int i, Object... os) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2190:
                return onApplyWindowInsets((View) os[0], (InsetsCompat) os[1]);
            default:
                return null;
        }
    }
}
