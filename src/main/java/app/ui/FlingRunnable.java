/*
 * Performs one step of a fling each time run() is called. The step reads the behavior's scroller
 * and moves the child to the scroller's current Y. While the fling is active it passes the child
 * and this runnable to Cleaner; once the scroller reports it is done, it asks the behavior to stop
 * the fling.
 */
package app.ui;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public class FlingRunnable implements Runnable {
    public final CoordinatorLayout layout;
    public final AbstractFlingBehavior behavior;
    public final View child;

    public FlingRunnable(final AbstractFlingBehavior fling, final CoordinatorLayout layout, final View layoutAppBar) {
        this.behavior = fling;
        this.layout = layout;
        this.child = layoutAppBar;

    }

    private Object dispatchFling(int code, Object... args) {
        switch (code % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2626: {
                // A null child or null scroller makes the step do nothing, so the fling neither
                // advances nor stops.
                if (child != null && behavior.scroller != null) {
                    // A false result from computeScrollOffset is what selects the stop branch
                    // below.
                    if (behavior.scroller.computeScrollOffset()) {
                        behavior.setScrollOffset(layout, child, behavior.scroller.getCurrY());
                        Cleaner.dispatchCleaner(230622, child, this);
                    } else {
                        // Finally stop the fling
                        ((AbstractFlingBehavior) behavior).stopFling(layout, child);

                    }
                }
            }
        }

        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchFling(code, args);
    }

    @Override
    public void run() {
        dispatchFling(233160);
    }
}
