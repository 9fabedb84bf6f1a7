/*
 * An Animation that drives a SwipeRefreshLayout through Qqj(148434, value) on every frame, with a
 * value that falls from 1 to 0 as the animation runs.
 */
package app.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RefreshAnimation extends Animation {
//<editor-fold desc="Public Fields">
    public final SwipeRefreshLayout refreshLayout;
//</editor-fold>

//<editor-fold desc="Public Constructors">
    public RefreshAnimation(SwipeRefreshLayout layout) {
        this.refreshLayout = layout;
    }
//</editor-fold>

//<editor-fold desc="Public Methods">
    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // For interpolatedTime 0.25 the layout receives 0.75, and at the end 1.0 gives 0. The
        // transformation is left untouched.
        refreshLayout.Qqj(148434, 1.0F - interpolatedTime);
    }
//</editor-fold>

//<editor-fold desc="Dispatch">
    public Object dispatch(int procedure, Object... pdu) {
        switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                float interpolatedTime = (float) pdu[0];
                Transformation transformation = (Transformation) pdu[1];
                refreshLayout.Qqj(148434, 1.0F - interpolatedTime);
                return null;
            default:
                return null;
        }
    }
//</editor-fold>
	
}
