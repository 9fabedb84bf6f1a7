package app.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/** Popup window calls for every release; newer releases override the ones they can make directly. */
public class PopupBase {

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: { // showAsDropDown with gravity: an end gravity lines the popup up with the anchor's end
                PopupWindow popupWindow = (PopupWindow) args[0];
                View anchor = (View) args[1];
                int xoff = ((Integer) args[2]).intValue();
                int yoff = ((Integer) args[3]).intValue();
                int gravity = ((Integer) args[4]).intValue();
                int horizontal = Gravity.getAbsoluteGravity(gravity, anchor.getLayoutDirection())
                        & Gravity.HORIZONTAL_GRAVITY_MASK;
                if (horizontal == Gravity.RIGHT) {
                    xoff -= popupWindow.getWidth() - anchor.getWidth();
                }
                popupWindow.showAsDropDown(anchor, xoff, yoff);
                return null;
            }
            default:
                return null;
        }
    }
}
