package app.ui;

import android.view.View;

import java.util.Collection;

/**
 * View calls added in API 26, for releases before it: there are no keyboard navigation clusters
 * to add, and autofill importance is always automatic.
 */
public class DragPointerCompat {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: // addKeyboardNavigationClusters
                return null;
            case 21: // getImportantForAutofill
                return View.IMPORTANT_FOR_AUTOFILL_AUTO;
            default:
                return null;
        }
    }

    public void addKeyboardNavigationClusters2(View view, Collection<View> views, int direction) {
        dispatch(1, view, views, direction);
    }

    public int getImportantForAutofill2(View view) {
        return (Integer) dispatch(21, view);
    }
}
