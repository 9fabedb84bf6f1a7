package app.ui;

import android.graphics.Rect;

/**
 * Base of the per-axis measurement helpers: the layout they measure and the rect the layout fills
 * for transformed-bounds queries. Keys a subclass does not handle go on to OrientationHelper.
 */
public abstract class ViewHelperBase extends OrientationHelper {

    public final Rect bounds = tmpRect;

    public ViewHelperBase(ItemLookup host, MarginCalculator marker) {
        super(host, marker);
    }

    /** Builds a helper for a layout: code 15810 the horizontal one, 176870 the vertical one. */
    public static Object create(int code, Object... args) {
        return handleStatic(code, args);
    }
}
