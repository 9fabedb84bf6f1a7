/*
 * Checks that a Context's theme defines the AppCompat theme attribute. It throws
 * IllegalArgumentException with a message naming Theme.AppCompat when the attribute is missing,
 * and returns null otherwise or for any unhandled remainder.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeChecker {
    /**
     * A one-element attribute array, so index 0 in the styled attributes always refers to this
     * attribute.
     */
    public static final int[] APPCOMPAT_ATTRS = {ResourceIds46.appCompatThemeAttr};

    public static Object dispatch(int methodCode, Object... args) {
        switch (methodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 3: {
                TypedArray a = ((Context) args[0]).obtainStyledAttributes(APPCOMPAT_ATTRS);
                boolean failed = !a.hasValue(0);
                // The TypedArray is recycled before any throw, so it is released even when the
                // check fails.
                a.recycle();
                if (failed) {
                    throw new IllegalArgumentException("You need to use a Theme.AppCompat theme (or descendant) with the design library.");
                }
                return null;
            }
            default:
                return null;
        }
    }
}
