package app.ui;

import android.widget.TextView;

/** Text view reads for every release; newer releases override the calls they can make directly. */
public class TextViewAccessor {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: // getMaxLines
                return ((TextView) args[0]).getMaxLines();
            case 8: // getMinLines
                return ((TextView) args[0]).getMinLines();
            default:
                return null;
        }
    }
}
