/*
 * Bridges animator start and end callbacks into an integer-keyed dispatcher, so that an
 * AnimatedView is moved to a fixed target state once its animation ends.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class DrawerAnimatorListener extends AnimatorListenerAdapter {
  public final AnimatedView target;

  public final int targetState;

  public DrawerAnimatorListener(AnimatedView target, int targetState) {
    this.target = target;
    this.targetState = targetState;
  }

  /**
   * Picks a case by reducing the action modulo a value mixed with XorShiftRandom output. The start
   * case sends two numbers to a host obtained from the target, and the end case hands targetState
   * to the target.
   */
  private Object dispatchAnimation(int action, final Object... args) {
    switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2185:
        Animator startedAnimator = (Animator) args[0];
        ((AnimationHost) AnimatedView.dispatchStatic(268457, target)).dispatch(189269, 0, 180);
        break;
      case 2178:
        Animator endedAnimator = (Animator) args[0];
        target.dispatch(47381, targetState);
        break;
    }
    return null;
  }

  public Object dispatch(int k, Object... t) {
    return dispatchAnimation(k, t);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    dispatchAnimation(257976, animation);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    dispatchAnimation(144295, animation);
  }
}
