package app.ui;

import android.support.v4.widget.AutoScrollHelper;
import android.view.View;

/**
 * Scrolls a view while a touch is held near its edges; the served AutoScrollHelper does the work.
 * Whether the target can scroll, and the scrolling itself, are asked of the subclass through
 * invoke: 1 sideways, 2 up or down (by direction), 6 scroll by (dx, dy).
 */
public abstract class ListScrollHelperBase extends AutoScrollHelper {

    public ListScrollHelperBase(View target) {
        super(target);
    }

    /** Codes a subclass doesn't handle end here and give null. */
    public Object invoke(int operation, Object... args) {
        return null;
    }

    @Override
    public boolean canTargetScrollHorizontally(int direction) {
        return (Boolean) invoke(1, direction);
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        return (Boolean) invoke(2, direction);
    }

    @Override
    public void scrollTargetBy(int deltaX, int deltaY) {
        invoke(6, deltaX, deltaY);
    }
}
