package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.TintableCompoundButton;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

/**
 * A compound button's drawable and tint before API 21: the tint is kept by buttons that can tint
 * themselves (TintableCompoundButton) and is absent on the others; the drawable, which the
 * platform doesn't hand out yet, is read from the button's field. Codes: 1 drawable, 2 tint list,
 * 3 tint mode, 4 set tint list, 5 set tint mode.
 */
public class BaseDelegate {
    public static Field buttonDrawableField;
    public static boolean buttonDrawableFieldFetched;

    public Object dispatch(int code, Object... args) {
        CompoundButton button = (CompoundButton) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                if (!buttonDrawableFieldFetched) {
                    try {
                        buttonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                        buttonDrawableField.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                        buttonDrawableField = null;
                    }
                    buttonDrawableFieldFetched = true;
                }
                if (buttonDrawableField != null) {
                    try {
                        return (Drawable) buttonDrawableField.get(button);
                    } catch (IllegalAccessException e) {
                        buttonDrawableField = null;
                    }
                }
                return null;
            }
            case 2:
                return button instanceof TintableCompoundButton
                        ? ((TintableCompoundButton) button).getSupportButtonTintList() : null;
            case 3:
                return button instanceof TintableCompoundButton
                        ? ((TintableCompoundButton) button).getSupportButtonTintMode() : null;
            case 4:
                if (button instanceof TintableCompoundButton) {
                    ((TintableCompoundButton) button).setSupportButtonTintList((ColorStateList) args[1]);
                }
                return null;
            case 5:
                if (button instanceof TintableCompoundButton) {
                    ((TintableCompoundButton) button).setSupportButtonTintMode((PorterDuff.Mode) args[1]);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
