package app.ui;

import android.support.v4.widget.PopupWindowCompat;
import android.widget.PopupWindow;

/**
 * Popup window settings that depend on the API level; the served PopupWindowCompat applies them.
 */
public final class PopupHelper {

    private PopupHelper() {
    }

    public static Object accessor(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: // overlap the anchor
                PopupWindowCompat.setOverlapAnchor((PopupWindow) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }
}
