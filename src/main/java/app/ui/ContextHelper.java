package app.ui;

import android.content.Context;
import android.support.v7.widget.TintContextWrapper;

/** Wraps a widget's context so that its resources load tinted drawables. */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static Object wrapContext(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: // wrap
                return TintContextWrapper.wrap((Context) args[0]);
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        return wrapContext(code, args);
    }
}
