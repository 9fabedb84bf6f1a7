/*
 * Animation that, on each frame, passes its interpolated time to the SwipeRefreshLayout given at
 * construction, through a coded call on the layout.
 */
package app.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SwipeRefreshAnimation2 extends Animation {
  public final SwipeRefreshLayout refreshLayout;

  public SwipeRefreshAnimation2(SwipeRefreshLayout refreshLayout) {
    this.refreshLayout = refreshLayout;
  }

  /**
   * Request codes are reduced modulo a runtime-derived value; any code that does not match returns
   * null, and nothing reaches the layout.
   */
  private Object handle(int request, Object... args) {
    switch (request % (0xb0918c43 ^ RuntimeKey.value())) {
      case 2: {
        float interpolatedTime = (Float) args[0];
        Transformation t = (Transformation) args[1];
        refreshLayout.Qqj(293700, interpolatedTime);
        return null;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int request, Object... args) {
    return handle(request, args);
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    handle(211588, interpolatedTime, t);
  }
}
