/*
 * Animates two bounds of a TabIndicatorLayout together. On each frame the listener blends the
 * start bound from fromStart to fromEnd and the end bound from toStart to toEnd, using the
 * animator's fraction, and passes both results to the owner through its invoke entry point.
 */
package app.ui;

import android.animation.ValueAnimator;

public class AnimationUpdater3 implements ValueAnimator.AnimatorUpdateListener {
   public final TabIndicatorLayout owner;
   public final int fromStart;
   public final int fromEnd;
   public final int toStart;
   public final int toEnd;

   /**
    * The four endpoints are fixed at construction, so each frame depends only on the animated
    * fraction.
    */
   public AnimationUpdater3(TabIndicatorLayout owner, int fromStart, int fromEnd, int toStart, int toEnd) {
      this.owner = owner;
      this.fromStart = fromStart;
      this.fromEnd = fromEnd;
      this.toStart = toStart;
      this.toEnd = toEnd;
   }

   // Interpolates both bounds by the animated fraction and hands them to the owner.
   private Object onUpdate(int code, Object... args) {
      switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2188:
         ValueAnimator animator = (ValueAnimator)args[0];
         // The animated fraction is the interpolated progress, so it can leave the 0 to 1 range
         // when the interpolator overshoots.
         float fraction = animator.getAnimatedFraction();
         TabIndicatorLayout target = this.owner;
         int startFrom = this.fromStart;
         int startTo = this.fromEnd;
         int start = (Integer)IntInterpolation.dispatchStatic(161062, startFrom, startTo, fraction);
         int endFrom = this.toStart;
         int endTo = this.toEnd;
         int end = (Integer)IntInterpolation.dispatchStatic(161062, endFrom, endTo, fraction);
         target.invoke(262118, start, end);
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.onUpdate(code, args);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      // Routes the framework callback through the shared dispatcher, with the animator as the only
      // argument.
      this.onUpdate(264302, animator);
   }
}
