/*
 * Measures how far a content view's horizontal translation lies past the width of its containing
 * surface, for use by the animator base class.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class SlideOffsetCalculator extends ViewAnimatorBase {
    public SlideOffsetCalculator() {
        super(null);
    }

    private Object handleOffset(int key, Object... args) {
        int reducedKey = key % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedKey) {
            case 1929:
                // offset of the content past the surface's width
                final ViewGroup surface = (ViewGroup) args[0];
                final View content = (View) args[1];
                // For example, a translation of 300 on a surface 1080 wide gives -780; a
                // translation equal to the width gives 0.
                return Float.valueOf(content.getTranslationX() - surface.getWidth());
            default:
                // The reduced remainder, not the original key, is passed up to the superclass.
                return super.dispatch(reducedKey, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleOffset(key, args);
    }

    @Override
    public float computeOffset(ViewGroup surface, View content) {
        // The handler's result is unboxed directly, so it must come back as a non-null Float.
        return ((Float) handleOffset(314571, surface, content)).floatValue();
    }
}
