/*
 * Handles three View operations for API 18 and up, each on the View in args[0]: isInLayout,
 * reading the clip bounds and setting them. Every other reduced index is passed on to
 * ViewCompatBase.dispatch.
 */
package app.ui;

import android.graphics.Rect;
import android.support.annotation.RequiresApi;
import android.view.View;

@RequiresApi(18) public class ClipBoundsHelper extends ViewCompatBase {

  @Override public Object dispatch(int method, Object... args) {
    int index = method % (0xb0918c43 ^ XorShiftRandom.nextInt());
    {
      switch (index) {
        case 45:
          return ((View)args[0]).isInLayout();
        case 15:
          return ((View)args[0]).getClipBounds();
        case 70:
          ((View)args[0]).setClipBounds((Rect)args[1]);
          return null;
      }
    }
    return super.dispatch(index, args);
  }
}
