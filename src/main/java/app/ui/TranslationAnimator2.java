/*
 * Computes a horizontal translation for a child view, measured against its parent's width.
 * computeTranslation routes through computeAction, whose local branch shifts the child's current
 * translationX by one parent width. Any other code goes to ViewAnimatorBase.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class TranslationAnimator2 extends ViewAnimatorBase
{
    private Object computeAction(int i, Object...args)
    {
        int c = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (c)
        {
          case 1929:
             {
                ViewGroup parent = (ViewGroup) args[0];
                View child = (View) args[1];
                // The direction comes from a value Cleaner returns for the parent, and only 1
                // counts as left. Example: translationX 10 and width 300 give 310 when the value
                // is 1, and -290 otherwise.
                boolean directionLeft = ((Integer) Cleaner.dispatchStatic(31, parent)).intValue() == 1;
                return directionLeft ? child.getTranslationX() + parent.getWidth() : child.getTranslationX() - parent.getWidth();
            }
          default:
             {
                return super.dispatch(c, args);
            }
        }
    }

    @Override
    public Object dispatch(int __barcode, Object...args)
    {
        return computeAction(__barcode, args);
    }

    @Override
    public float computeTranslation(ViewGroup parent, View child)
    {
        // The branch boxes the float result, which is unboxed here, so a null return would throw
        // NullPointerException.
        return (Float) computeAction(74563, new Object[]{parent, child});
    }

    public TranslationAnimator2()
    {
        super(null);
    }
}
