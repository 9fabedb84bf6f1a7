/*
 * Adapts window-inset callbacks to a held CoordinatorLayout: onApplyWindowInsets routes through
 * the coded dispatcher, whose one case hands the insets to the layout's Qqj call and returns
 * whatever comes back.
 */
package app.ui;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public class CoordinatorInsetsListener implements WindowInsetsListener {
    public final CoordinatorLayout layout;

    public CoordinatorInsetsListener(final CoordinatorLayout layout) {
        this.layout = layout;
    }

    private Object dispatchInsets(int code, Object... args) {
        // Any remainder other than 2190 falls through to return null, so onApplyWindowInsets can
        // yield null rather than insets.
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2190: {
                View v = (View) args[0];
                InsetsCompat insets = (InsetsCompat) args[1];
                return (InsetsCompat) this.layout.Qqj(72662, insets);
            }
        }

        return null;
    }

    @Override
     public Object dispatch(int code, Object... args) {
        return dispatchInsets(code, args);
    }

    @Override
     public InsetsCompat onApplyWindowInsets(final View v, final InsetsCompat insets) {
        return (InsetsCompat) dispatchInsets(314832, v, insets);
    }
}
