package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts off each view's start by its straight-line distance from the epicenter, as a fraction of
 * the scene's diagonal: views near the epicenter move first when appearing and last when leaving.
 */
public class Propagation extends VisibilityPropagation {
    public float propagationSpeed = 3.0F;

    @Override
    public Object dispatch(int code, Object... args) {
        int opcode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (opcode) {
            case 5: { // getStartDelay(sceneRoot, transition, startValues, endValues)
                ViewGroup sceneRoot = (ViewGroup) args[0];
                ViewInfo transition = (ViewInfo) args[1];
                ViewHolder4 startValues = (ViewHolder4) args[2];
                ViewHolder4 endValues = (ViewHolder4) args[3];
                if (startValues == null && endValues == null) {
                    return 0L;
                }
                // A view that was visible at the start is leaving, so its delay counts backwards.
                ViewHolder4 position = endValues;
                int direction = 1;
                if (endValues == null || (Integer) super.dispatch(6, startValues) == View.VISIBLE) {
                    position = startValues;
                    direction = -1;
                }
                int viewX = (Integer) super.dispatch(7, position);
                int viewY = (Integer) super.dispatch(8, position);
                Rect epicenter = transition.getEpicenter();
                float centerX;
                float centerY;
                if (epicenter != null) {
                    centerX = epicenter.centerX();
                    centerY = epicenter.centerY();
                } else {
                    int[] location = new int[2];
                    sceneRoot.getLocationOnScreen(location);
                    centerX = location[0] + sceneRoot.getWidth() / 2 + sceneRoot.getTranslationX();
                    centerY = location[1] + sceneRoot.getHeight() / 2 + sceneRoot.getTranslationY();
                }
                double fraction = Math.hypot(viewX - centerX, viewY - centerY)
                        / Math.hypot(sceneRoot.getWidth(), sceneRoot.getHeight());
                long duration = (Long) transition.dispatch(50553);
                if (duration < 0L) {
                    duration = 300L;
                }
                return Math.round(direction * duration / propagationSpeed * fraction);
            }
            default:
                return super.dispatch(opcode, args);
        }
    }
}
