/*
 * Relays child add and remove events from a CoordinatorLayout to the layout's M listener, when one
 * is set. On removal, the layout's Qqj is called with fixed arguments before the event is
 * forwarded. Both framework callbacks pass through dispatchHierarchyChange, and the reduced
 * operation code, not the callback, decides which case runs.
 */
package app.ui;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    private Object dispatchHierarchyChange(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2201:
                {
                    View parent = (View) args[0];
                    View child = (View) args[1];
                    // With no M set, the add event is simply dropped.
                    if (layout.M != null) {
                        layout.M.onChildViewAdded(parent, child);
                    }
                    break;
                }
            case 2202:
                {
                    View parent = (View) args[0];
                    View child = (View) args[1];
                    // This runs before forwarding and whether or not M is set.
                    layout.Qqj(240028, 2);
                    if (layout.M != null) {
                        layout.M.onChildViewRemoved(parent, child);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int operation, Object... args) {
        return dispatchHierarchyChange(operation, args);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        dispatchHierarchyChange(2201, parent, child);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Removal passes its own code, which must reduce to the removal case for the Qqj call and
        // forwarding to happen.
        dispatchHierarchyChange(17992, parent, child);
    }
}
