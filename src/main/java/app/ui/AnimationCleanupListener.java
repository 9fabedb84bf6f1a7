/*
 * Reacts to animation lifecycle callbacks for one view by routing each one through a single
 * numbered switch in handleEvent. Depending on the case reached, it restores the view's alpha to
 * full, or detaches itself from the animator and then notifies the registry, removes the entry
 * from the registry's items and sends a follow-up notification, or only notifies the registry. The
 * registry, entry, view and animator are fixed at construction and shared by every callback.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class AnimationCleanupListener extends AnimatorListenerAdapter
{

  final public AnimationHost2 registry;

  final public AnimatingItem entry;

  final public View view;

  final public ViewPropertyAnimator animator;

  public AnimationCleanupListener(final AnimationHost2 registry,
                                  final AnimatingItem entry, final View view,
                                  final ViewPropertyAnimator animator)
  {
    this.registry = registry;
    this.entry = entry;
    this.view = view;
    this.animator = animator;
  }

  private Object handleEvent(final int eventCode, final Object... args)
  {
    // The case reached depends on both eventCode and the value returned by
    // XorShiftRandom.nextInt(), not on the literal code alone.
    switch (eventCode % (0xb0918c43 ^ XorShiftRandom.nextInt()))
    {
      case 2177:
      {
        final Animator animation = (Animator) args[0];
        view.setAlpha(1.0F);
        break;
      }
      case 2178:
      {
        final Animator animation = (Animator) args[0];
        // The listener is cleared before the registry is touched, so this animator sends no
        // further callbacks here while the entry is removed.
        animator.setListener(null);
        registry.dispatch(15823, entry);
        // Removal happens between the two dispatches, so the first registry notification still
        // finds the entry in items.
        registry.items.remove(entry);
        registry.dispatch(243221);
        break;
      }
      case 2185:
      {
        final Animator animation = (Animator) args[0];
        registry.dispatch(249516, entry);
        break;
      }
      // Codes that reach no case do nothing, and the method returns null.
      default:
        break;
    }
    return null;
  }

  public Object dispatch(final int eventCode, final Object... args)
  {
    return handleEvent(eventCode, args);
  }

  @Override
  public void onAnimationEnd(final Animator animation)
  {
    handleEvent(229554, animation);
  }

  @Override
  public void onAnimationStart(final Animator animation)
  {
    handleEvent(286405, animation);
  }

  @Override
  public void onAnimationCancel(final Animator animation)
  {
    handleEvent(46389, animation);
  }
}
