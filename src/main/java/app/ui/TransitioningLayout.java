package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of a bar that slides in and out. While it moves, its children take no focus.
 */
public class TransitioningLayout extends FrameLayout {
    public boolean transitioning;

    public TransitioningLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: // setTransitioning
                transitioning = (Boolean) args[0];
                setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
                return null;
            default:
                return null;
        }
    }
}
