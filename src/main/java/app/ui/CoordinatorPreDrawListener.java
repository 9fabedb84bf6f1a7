/*
 * Forwards each pre-draw pass of a view tree to the given CoordinatorLayout through Qqj(94760, 0),
 * and always lets the draw go on.
 */
package app.ui;

import android.support.design.widget.CoordinatorLayout;
import android.view.ViewTreeObserver;

public class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
//<editor-fold desc="Public Fields">
    public final CoordinatorLayout layout;
//</editor-fold>

//<editor-fold desc="Public Constructors">
    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }
//</editor-fold>

//<editor-fold desc="Implemented Methods">
    @Override
    public boolean onPreDraw() {
        layout.Qqj(94760, 0);
        // Returning true tells the ViewTreeObserver to proceed with the current draw; false would
        // cancel it.
        return true;
    }
//</editor-fold>

//<editor-fold desc="Dispatch">
    public Object dispatch(int procedure, Object... arguments) {
        switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2312:
                // Case 2312 mirrors onPreDraw, including its true result.
                layout.Qqj(94760, 0);
                return true;
            default:
                return null;
        }
    }
//</editor-fold>

}
