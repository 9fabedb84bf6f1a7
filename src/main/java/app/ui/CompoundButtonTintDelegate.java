package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.support.annotation.RequiresApi;
import android.widget.CompoundButton;

/**
 * A compound button's tint from API 21, where the platform button keeps it. The drawable is still
 * read as before API 21.
 */
@RequiresApi(21)
public class CompoundButtonTintDelegate extends BaseDelegate {

    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        CompoundButton button = (CompoundButton) args[0];
        switch (key) {
            case 2:
                return button.getButtonTintList();
            case 3:
                return button.getButtonTintMode();
            case 4:
                button.setButtonTintList((ColorStateList) args[1]);
                return null;
            case 5:
                button.setButtonTintMode((PorterDuff.Mode) args[1]);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }
}
