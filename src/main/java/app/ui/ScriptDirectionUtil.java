package app.ui;

import android.text.TextUtils;

import java.util.Locale;

/**
 * The direction a locale's script is written in: 1 for right to left, 0 for left to right.
 */
public final class ScriptDirectionUtil {

    private ScriptDirectionUtil() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: // layout direction of a locale
                return TextUtils.getLayoutDirectionFromLocale((Locale) args[0]);
            default:
                return null;
        }
    }
}
