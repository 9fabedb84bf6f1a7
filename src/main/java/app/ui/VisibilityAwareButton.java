package app.ui;

import android.content.Context;
import android.widget.ImageButton;

/**
 * An image button that remembers the visibility its user last asked for, apart from the
 * visibility that animations set on the way.
 */
public class VisibilityAwareButton extends ImageButton {
    public int userSetVisibility;

    public VisibilityAwareButton(Context context) {
        super(context);
        userSetVisibility = getVisibility();
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 19: { // internalSetVisibility(visibility, fromUser)
                int visibility = (Integer) args[0];
                super.setVisibility(visibility);
                if ((Boolean) args[1]) {
                    userSetVisibility = visibility;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
