package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatDialog;

/** A dialog that uses the AppCompat theme and window; subclasses take extra calls through dispatch. */
public class ThemedDialog extends AppCompatDialog {

    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }

    public ThemedDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /** Case 15: requests a window feature (args[0]) through the AppCompat delegate. */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 15:
                return supportRequestWindowFeature((Integer) args[0]);
            default:
                return null;
        }
    }
}
