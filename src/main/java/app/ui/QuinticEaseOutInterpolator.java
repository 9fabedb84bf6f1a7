/*
 * Maps animation progress through the quintic ease-out curve (t − 1)^5 + 1, which moves fast at
 * first and slows to a stop.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
  @Override
  public float getInterpolation(float input) {
    return (Float)dispatchCase(209949, input);
  }

  public Object dispatch(int i, Object... args) {
    return dispatchCase(i, args);
  }

  private Object dispatchCase(int i, Object... args) {
    switch (i % (0xb0918c43 ^ DispatchKey.seed())) {
      case 1521: {
        float shifted = (Float)args[0] - 1.0F;
        // At 0 this gives 0 and at 1 it gives 1. At 0.5 it gives (−0.5)^5 + 1 = 0.96875, so most
        // of the motion happens early.
        return shifted * shifted * shifted * shifted * shifted + 1.0F;
      }
    }
    return null;
  }
}
