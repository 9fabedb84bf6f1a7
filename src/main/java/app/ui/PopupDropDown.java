/*
 * Shows a PopupWindow as a drop-down at an anchor view, with x and y offsets and a gravity, and
 * hands other operations to PopupBase.
 */
package app.ui;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.PopupWindow;

@RequiresApi(19)
public class PopupDropDown extends PopupBase {

    private final Object dispatch(int code, Object... args) {
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch(op) {
            case 5:
                // Expects args as window, anchor, then three Integer values for x offset, y offset
                // and gravity; a null Integer fails on unboxing with NullPointerException.
                PopupWindow popupWindow = (PopupWindow) args[0];
                View anchorView = (View) args[1];
                popupWindow
                        .showAsDropDown(anchorView, ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(),
                        ((Integer) args[4]).intValue());
                return null;
        }
        return super.invoke(op, args);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);

    }
}
