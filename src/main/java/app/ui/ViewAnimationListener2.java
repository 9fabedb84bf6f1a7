/*
 * Listener for one item's ViewPropertyAnimator that tells the host when the item's animation
 * starts and, on completion, restores the view and drops the item from the host's list.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Reports an item's view animation start and end to the host, resetting the view's alpha
 * when the animation ends.
 */
public class ViewAnimationListener2 extends AnimatorListenerAdapter {
  public final AnimationHost2 host;
  public final AnimatingItem item;
  public final ViewPropertyAnimator animator;
  public final View view;

  public ViewAnimationListener2(
      AnimationHost2 host, AnimatingItem item, ViewPropertyAnimator animator, View view) {
    this.host = host;
    this.item = item;
    this.animator = animator;
    this.view = view;
  }

  private Object handleAnimation(int arg, Object... obj) {
    switch (arg % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2178:
        Animator animation = (Animator) obj[0];
        // Clears the listener first so a reused animator does not call back into this listener for
        // a later animation.
        animator.setListener(null);
        // Resets alpha to fully opaque, so a view faded during the animation is visible again when
        // reused.
        view.setAlpha(1.0f);
        host.dispatch(198993,item);
        // The item is removed from host.items only after the host is notified with it; the final
        // host dispatch follows the removal.
        host.items.remove(item);
        host.dispatch(300065);
        return null;
      case 2185:
         animation = (Animator) obj[0];
        // The other case only notifies the host with the item and changes no view state.
        host.dispatch(151624,item);
        return null;
    }
    return null;
  }
    public Object dispatch(int arg, Object... obj) {
      return handleAnimation(arg, obj);
    }
    @Override
    public void onAnimationEnd(Animator animation) {
     handleAnimation(147446,animation);
   }
    @Override
    public void onAnimationStart(Animator animation) {
  handleAnimation(210613, animation);
  }
}
