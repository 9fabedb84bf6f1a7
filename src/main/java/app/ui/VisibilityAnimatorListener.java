/*
 * Listens to an animation that shows or hides a holder. At start it sets a state on the holder and
 * clears the cancelled flag, and a cancel sets that flag. At the end it resets the owner's
 * animationState to 0 and, unless the animation was cancelled, applies the final hidden state and
 * runs the optional callback. The collapsing flag chooses which hidden state is applied.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class VisibilityAnimatorListener
  extends AnimatorListenerAdapter
{
  public final CompletionCallback callback;
  public final boolean collapsing;
  /**
   * Set on cancel and cleared on start; Animator delivers end after cancel, so the end branch
   * reads this flag to skip the final state.
   */
  public boolean cancelled;
  public final HolderOwner target;
  
  public VisibilityAnimatorListener(HolderOwner owner, boolean collapsing, CompletionCallback callback)
  {
    this.target = owner;
    this.collapsing = collapsing;
    this.callback = callback;
  }
  
  private Object dispatchAnimation(int func, Object... args)
  {
    switch (func % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
    case 2177: 
    {
      Animator animator = (Animator)args[0];
      this.cancelled = true;
      break;
    }
    case 2178: 
    {
      Animator animator = (Animator)args[0];
      HolderOwner owner = this.target;
      // animationState returns to 0 whether or not the animation was cancelled.
      owner.animationState = 0;
      if (!this.cancelled)
      {
        // View.GONE when collapsing, otherwise View.INVISIBLE
        owner.holder.dispatch(277923, this.collapsing ? 8 : 4, this.collapsing);
        // The callback may be null, and it runs only on an end that was not cancelled, after the
        // holder has been updated.
        if (this.callback != null) {
          this.callback.dispatch(266542);
        }
      }
      break;
    }
    case 2185: 
    {
      Animator animator = (Animator)args[0];
      this.target.holder.dispatch(161077, 0, this.collapsing);
      // Cleared after the holder call, so a restart of this listener's animation forgets an
      // earlier cancel.
      this.cancelled = false;
      break;
    }
    default: 
      return null;
    }
    return null;
  }
  
  public Object dispatch(int func, Object... args)
  {
    return dispatchAnimation(func, args);
  }
  
  @Override
  public void onAnimationCancel(Animator animator)
  {
    dispatchAnimation(81127, new Object[] { animator });
  }
  
  @Override
  public void onAnimationEnd(Animator animator)
  {
    dispatchAnimation(235870, new Object[] { animator });
  }
  
  @Override
  public void onAnimationStart(Animator animator)
  {
    dispatchAnimation(194823, new Object[] { animator });
  }
}
