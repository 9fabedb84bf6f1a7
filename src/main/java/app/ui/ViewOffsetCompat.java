package app.ui;

import android.view.View;

/** Moves a view by an offset. */
public final class ViewOffsetCompat {

    private ViewOffsetCompat() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 79: // offsetLeftAndRight
                ((View) args[0]).offsetLeftAndRight(((Integer) args[1]).intValue());
                return null;
            case 80: // offsetTopAndBottom
                ((View) args[0]).offsetTopAndBottom(((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
