package app.ui;

import android.graphics.Rect;
import android.view.View;

/** Reads and sets a view's clip bounds. */
public final class ViewBoundsHelper {

    private ViewBoundsHelper() {
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 23: // getClipBounds
                return ((View) args[0]).getClipBounds();
            case 102: // setClipBounds
                ((View) args[0]).setClipBounds((Rect) args[1]);
                return null;
            default:
                return null;
        }
    }
}
