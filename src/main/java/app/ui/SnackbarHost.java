package app.ui;

import android.view.ActionMode;
import android.view.View;

/**
 * A bar over the content that slides away, with the action mode whose end waits for the bar's
 * animation.
 */
public class SnackbarHost {
    /** Whether the content moves along with the bar. */
    public boolean anchored;
    /** The content below the bar. */
    public View anchorView;
    public TransitioningLayout contentView;
    /** The show or hide animation that runs, or null. */
    public Object currentAnimator;
    /** The overlay layout whose insets are applied again once the bar is gone, or null. */
    public View resource;
    public ActionMode deferredDestroyActionMode;
    public ActionMode.Callback deferredDestroyCallback;

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 78: // completeDeferredDestroyActionMode
                if (deferredDestroyCallback != null) {
                    deferredDestroyCallback.onDestroyActionMode(deferredDestroyActionMode);
                    deferredDestroyActionMode = null;
                    deferredDestroyCallback = null;
                }
                return null;
            default:
                return null;
        }
    }
}
