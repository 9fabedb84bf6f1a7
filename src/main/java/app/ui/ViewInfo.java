package app.ui;

import android.graphics.Rect;

/**
 * A transition of its own: how long it runs, the point it starts from and how the start of each
 * view is put off by its place (the propagation).
 */
public class ViewInfo extends AnimatorSetHost {
    /** The duration in milliseconds, or -1 for the default. */
    public long duration = -1;
    /** Where the transition starts on screen, or null for the scene's center. */
    public Rect epicenter;
    public VisibilityPropagation propagation;

    public Rect getEpicenter() {
        return epicenter;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 25: // getDuration
                return duration;
            case 57: // setPropagation
                propagation = (VisibilityPropagation) args[0];
                return null;
            default:
                return null;
        }
    }
}
