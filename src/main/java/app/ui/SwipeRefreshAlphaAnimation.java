/*
 * Fades a SwipeRefreshLayout's progress-ring drawable between two alpha values: each frame,
 * applyTransformation passes the interpolated time to handleAnimation, which blends linearly from
 * startAlpha toward endAlpha and sets the result on the drawable.
 */
package app.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SwipeRefreshAlphaAnimation extends Animation {
    public final SwipeRefreshLayout swipeLayout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeRefreshAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        this.swipeLayout = swipeRefreshLayout;
        this.startAlpha = i;
        this.endAlpha = i2;
    }

    private Object handleAnimation(int i, Object... objArray) {
        // The operation is selected by the call code modulo a runtime key.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                float interpolatedTime = (Float) objArray[0];
                ProgressRingDrawable progressRingDrawable = this.swipeLayout.c;
                int start = this.startAlpha;
                // The blend is truncated to int; with start 76, end 255 and time 0.5 it gives 76 +
                // 179 * 0.5 = 165.5, set as 165. The Transformation is left untouched, so only the
                // drawable's alpha changes.
                progressRingDrawable.setAlpha((int) (start + (this.endAlpha - start) * interpolatedTime));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArray) {
        return handleAnimation(i, objArray);
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        handleAnimation(195798, f, transformation);
    }
}
