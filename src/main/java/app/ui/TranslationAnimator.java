/*
 * Sets a view's translation to a start offset and builds an ObjectAnimator that moves it to the
 * end offset. An AnimatorListener receives the view's original translation and its adjusted
 * position. A position stored in a tag on the callback's view, when present, overrides the given
 * start values. When start and end are equal, the view is still moved to the start offset, but no
 * animator is built and null is returned.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Builds translation animators for views.
 */
public class TranslationAnimator {

    public static Object buildTranslationAnimator(int id, Object... args) {
        switch (id % (0xb0918c43 ^ DispatchKey.get())) {
            case 2 : {
                View view = (View) args[0];
                ViewHolder4 callback = (ViewHolder4) args[1];
                int left = (Integer) args[2];
                int top = (Integer) args[3];
                float startX = (Float) args[4];
                float startY = (Float) args[5];
                float endX = (Float) args[6];
                float endY = (Float) args[7];
                TimeInterpolator interpolator = (TimeInterpolator) args[8];

                float initialTranslationX = view.getTranslationX();
                float initialTranslationY = view.getTranslationY();

                // The tag holds an x,y pair; when present it replaces startX and startY relative
                // to left and top. Example: tag {120, 40}, left 100, top 30, initial translation 0
                // gives startX 20 and startY 10.
                int viewPos[] = (int[]) callback.view.getTag(ViewIds.transitionPosition);
                ObjectAnimator animator = null;
                if (viewPos != null) {
                    startX = viewPos[0] - left + initialTranslationX;
                    startY = viewPos[1] - top + initialTranslationY;
                }
                // Position the view shows at once the start translation is applied; with the
                // numbers above, newLeft = 100 + 20 = 120 and newTop = 30 + 10 = 40.
                int newLeft = left + Math.round(startX - initialTranslationX);
                int newTop = top + Math.round(startY - initialTranslationY);
                view.setTranslationX(startX);
                view.setTranslationY(startY);
                // The floats are compared exactly, so only an identical start and end skip the
                // animator.
                if (startX != endX || startY != endY) {
                    animator = ObjectAnimator.ofPropertyValuesHolder(view,
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
                            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
                    AnimatorListener listener = new AnimatorListener(view, callback.view, newLeft,
                            newTop, initialTranslationX, initialTranslationY, null);
                    animator.addListener(listener);
                    AnimationRunner.dispatchStatic(252643, animator, listener);
                    animator.setInterpolator(interpolator);
                } // else Translation animation is pointless
                return animator;
            }
        }
        // Ids other than case 2 return null, just like case 2 when no movement is needed.
        return null;
    }
}
