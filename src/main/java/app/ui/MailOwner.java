package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A transition of views that appear or disappear: it captures each view's visibility and parent
 * at the start and at the end, and the subclass animates the views whose visibility changed.
 */
public class MailOwner extends ViewInfo {
    public static final String VISIBILITY_KEY = "android:visibility:visibility";
    public static final String PARENT_KEY = "android:visibility:parent";

    public MailOwner() {
    }

    public MailOwner(Context context, AttributeSet attributeSet) {
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int opcode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (opcode) {
            case 8: // captureStartValues
            case 10: { // captureEndValues
                ViewHolder4 values = (ViewHolder4) args[0];
                values.values.put(VISIBILITY_KEY, values.view.getVisibility());
                values.values.put(PARENT_KEY, values.view.getParent() instanceof ViewGroup ? values.view.getParent() : null);
                return null;
            }
            default:
                return super.dispatch(opcode, args);
        }
    }
}
