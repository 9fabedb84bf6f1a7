package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a bottom sheet: the sheet takes every touch on it, so none falls through to
 * the area outside, whose click cancels the dialog.
 */
public class DialogTouchListener implements View.OnTouchListener {

    public final ModalBottomSheetDialog dialog;

    public DialogTouchListener(ModalBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
