package app.ui;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * Follows a bottom sheet dialog's sheet: once the sheet is hidden (state 5), the dialog is
 * cancelled. Sliding changes nothing.
 */
public class DialogSheetCallback extends DispatchBase4 {

    public final ModalBottomSheetDialog dialog;

    public DialogSheetCallback(ModalBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                View sheet = (View) args[0];
                int newState = (Integer) args[1];
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.cancel();
                }
                return null;
            }
            case 2: {
                // onSlide: the offset does not matter to the dialog.
                View sheet = (View) args[0];
                float slideOffset = (Float) args[1];
                return null;
            }
            default:
                return null;
        }
    }

    /** The sheet's callback, handing its events on to callback through dispatch. */
    public static BottomSheetBehavior.BottomSheetCallback wrap(final DispatchBase4 callback) {
        return new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                callback.dispatch(164217, bottomSheet, newState);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                callback.dispatch(164218, bottomSheet, slideOffset);
            }
        };
    }
}
