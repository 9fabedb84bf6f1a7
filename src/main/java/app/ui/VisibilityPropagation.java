package app.ui;

import android.view.View;

/**
 * Base of the propagations that put off each view's start by its place: reads the visibility and
 * the on-screen center of the view in captured values.
 */
public class VisibilityPropagation {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: { // getViewVisibility: GONE when nothing was captured
                ViewHolder4 values = (ViewHolder4) args[0];
                Integer visibility = values == null ? null : (Integer) values.values.get(MailOwner.VISIBILITY_KEY);
                return visibility == null ? View.GONE : visibility;
            }
            case 7: // getViewX: the center, or -1 without values
                return viewCenter((ViewHolder4) args[0], 0);
            case 8: // getViewY
                return viewCenter((ViewHolder4) args[0], 1);
            default:
                return null;
        }
    }

    /** Coordinate index (0 x, 1 y) of the view's drawn center on screen. */
    private static int viewCenter(ViewHolder4 values, int index) {
        if (values == null || values.view == null) {
            return -1;
        }
        View view = values.view;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return index == 0
                ? location[0] + Math.round(view.getTranslationX()) + view.getWidth() / 2
                : location[1] + Math.round(view.getTranslationY()) + view.getHeight() / 2;
    }
}
