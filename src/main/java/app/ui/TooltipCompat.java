/*
 * Sets view tooltips through a platform-specific implementation, chosen once when the class loads
 * and shared through a static field.
 */
package app.ui;

import android.os.Build;
import android.view.View;

public class TooltipCompat {
    public static TooltipApi impl;

    static {
        // API 26 and later get TooltipHelper; older platforms fall back to TooltipImplBase.
        if (Build.VERSION.SDK_INT >= 26) {
            impl = new TooltipHelper(null);
        } else {
            impl = new TooltipImplBase(null);
        }
    }

    public static Object setTooltip(int tag, Object... args) {
        switch (tag % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                View view = (View) args[0];
                CharSequence text = (CharSequence) args[1];
                // Forwards view and text unchanged to the chosen implementation with a fixed tag;
                // the result is discarded.
                TooltipCompat.impl.dispatch(152568, view, text);
                return null;
            default:
                return null;
        }
    }
}
