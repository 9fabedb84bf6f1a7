package app.ui;

import android.view.View;

/**
 * Click on the area outside a bottom sheet: cancels the dialog while it shows, if it is
 * cancelable and closes on touches outside.
 */
public class DismissOnClickListener implements View.OnClickListener {

    public final ModalBottomSheetDialog dialog;

    public DismissOnClickListener(ModalBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2204:
                if (dialog.cancelable && dialog.isShowing() && (Boolean) dialog.dispatch(284221)) {
                    dialog.cancel();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(View view) {
        handle(59048, view);
    }
}
