package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window that drops down from an anchor view and shows a list.
 */
public class ItemOwner {

    public final PopupWindow popup;
    public final Handler handler = new Handler();
    public View anchorView;

    /**
     * Shows the popup again without the input method, so that a scrolled list gets the room
     * the keyboard took.
     */
    public final Runnable pendingTask = new Runnable() {
        @Override
        public void run() {
            if (popup.getContentView() != null) {
                popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                show();
            }
        }
    };

    public ItemOwner(Context context) {
        this.popup = new PopupWindow(context);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 19: // the popup does not need the input method
                return popup.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public View getAnchorView() {
        return anchorView;
    }

    /** Shows the popup below the anchor, or moves it there when it already shows. */
    public void show() {
        if (anchorView == null) {
            return;
        }
        if (popup.isShowing()) {
            popup.update(anchorView, popup.getWidth(), popup.getHeight());
        } else {
            popup.showAsDropDown(anchorView);
        }
    }

    public void dismiss() {
        popup.dismiss();
        handler.removeCallbacks(pendingTask);
    }

    /** The same as {@link #dismiss}. */
    public void dismissPopup() {
        dismiss();
    }
}
