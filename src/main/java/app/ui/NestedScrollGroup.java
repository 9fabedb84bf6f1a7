/*
 * Adds ViewGroup calls available from API 21, the transition-group flag and the nested scroll
 * axes, to the layout-mode helper, and passes every other action to the base class.
 */
package app.ui;

import android.support.annotation.RequiresApi;
import android.view.ViewGroup;

@RequiresApi(21)
public class NestedScrollGroup extends LayoutModeCompat {

  @Override
  public Object dispatch(final int _action, Object... _data) {
    switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {

      case 5: {
        ((ViewGroup) _data[0]).setTransitionGroup((boolean) _data[1]);
        return null;
      }
      case 2: {
        return ((ViewGroup) _data[0]).getNestedScrollAxes();
      }
      case 3: {
        return ((ViewGroup) _data[0]).isTransitionGroup();
      }
    }
    return super.dispatch(_action, _data);
  }
}
