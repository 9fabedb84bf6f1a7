package app.ui;

import android.view.WindowInsets;

/** Compat wrapper of the platform window insets; null stands for no insets. */
public class InsetsCompat {

    public final Object insets;

    public InsetsCompat(Object insets) {
        this.insets = insets;
    }

    public Object dispatch(int code, Object... args) {
        WindowInsets platform = (WindowInsets) this.insets;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: // getSystemWindowInsetBottom
                return platform == null ? 0 : platform.getSystemWindowInsetBottom();
            case 8: // getSystemWindowInsetLeft
                return platform == null ? 0 : platform.getSystemWindowInsetLeft();
            case 9: // getSystemWindowInsetRight
                return platform == null ? 0 : platform.getSystemWindowInsetRight();
            case 10: // getSystemWindowInsetTop
                return platform == null ? 0 : platform.getSystemWindowInsetTop();
            case 16: // replaceSystemWindowInsets
                return platform == null ? this : new InsetsCompat(platform.replaceSystemWindowInsets(
                        ((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(),
                        ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue()));
            default:
                return null;
        }
    }
}
