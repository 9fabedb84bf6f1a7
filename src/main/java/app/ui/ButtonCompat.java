package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

/** Compound button drawable and tint calls. */
public final class ButtonCompat {

    private ButtonCompat() {
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: // setButtonTintList
                ((CompoundButton) args[0]).setButtonTintList((ColorStateList) args[1]);
                return null;
            case 7: // setButtonTintMode
                ((CompoundButton) args[0]).setButtonTintMode((PorterDuff.Mode) args[1]);
                return null;
            default:
                return null;
        }
    }
}
