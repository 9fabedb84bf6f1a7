/*
 * Works out a slide translation for a view relative to its scene root. computeTranslationY passes
 * the root and the view to the internal selector method. Its matching case returns the view's
 * current translationY minus the root's height, and other selectors go to ViewAnimatorBase.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class SlideTranslationCalculator extends ViewAnimatorBase {
    public SlideTranslationCalculator() {
        super(null);
    }

    @Override
    public float computeTranslationY(ViewGroup sceneRoot, View view) {
        return (Float) computeTranslation(61742, sceneRoot, view);
    }

    private Object computeTranslation(int id, Object... args) {
        int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1740:
                ViewGroup sceneRoot = (ViewGroup) args[0];
                // Example: a translationY of 0 in a root 1200 px tall gives -1200, one full root
                // height above the view's current offset.
                return Float.valueOf(((View) args[1]).getTranslationY() - ((float) sceneRoot.getHeight()));
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return computeTranslation(id, args);
    }
}
