/*
 * Gives ViewAnimatorBase a width measure equal to the group's width plus the view's horizontal
 * translation, and passes every other code on to the parent.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 *
 * @see ViewAnimatorBase
 */
public final class ViewWidthCalculator extends ViewAnimatorBase {

  public ViewWidthCalculator() {
    super(null);
  }

  /**
   * Width of the group plus the view's horizontal translation.
   */
  @Override
  public float widthOf(ViewGroup group, View votTgt) {
    return (float) dispatch(172461, group, votTgt);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return handleZ(code, args);
  }

  private Object handleZ(int code, Object... args) {
    int py;

    switch (py = code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1929:
        ViewGroup viewGroup = (ViewGroup) args[0];
        View view = (View) args[1];

        // Example: a group 300 pixels wide and a view translated by -40 give 260.0.
        return (float) viewGroup.getWidth()
                       + view.getTranslationX();
      default:
        break;
    }

    // The parent receives the reduced value, not the original code.
    return super.dispatch(py, args);
  }
}
