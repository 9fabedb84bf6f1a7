/*
 * Holds the mutable state for one animation in public fields, and gives opcode-driven get and set
 * access to the eight Object and Boolean slots through dispatchState. The constructor leaves the
 * data, payload and holder slots null. It seeds each of their companion "extra" slots with
 * BaseFragment.DEFAULT_VALUE. The primitive, animator, view and listener fields are outside
 * dispatchState and are used directly.
 */
package app.ui;

import android.animation.Animator;
import android.support.v4.app.SharedElementCallback;
import android.view.View;

public class AnimState {
   public Object tagData;
   public Object tagExtra;
   public Object payload;
   public Object payloadExtra;
   public Object holder;
   public Object holderExtra;
   /**
    * Both flags are boxed, so they start as null rather than false, and their read cases can
    * return null.
    */
   public Boolean activeFlag;
   public Boolean extraFlag;
   public SharedElementCallback primaryRef;
   public SharedElementCallback secondaryRef;
   public Animator animator;
   public Dispatcher11 listener;

   public int flags;
   public int startValue;
   public int endValue;

   public boolean isCanceled;

   public boolean isEnabled;
   public View view;
   public int currentValue;

   public AnimState() {
      this.tagData = null;
      // The companion slots start at the shared default value, not null, so a reader sees that
      // default until a write case replaces it.
      this.tagExtra = BaseFragment.DEFAULT_VALUE;
      this.payload = null;
      this.payloadExtra = BaseFragment.DEFAULT_VALUE;
      this.holder = null;
      this.holderExtra = BaseFragment.DEFAULT_VALUE;
      this.primaryRef = null;
      this.secondaryRef = null;
   }

   // Even opcodes read a field, odd ones write it and return the written value
   public static Object dispatchState(int opcode, Object... args) {
      // The opcode is reduced modulo a value computed from XorShiftRandom.nextInt(), and the
      // remainder picks the case. Unlisted remainders return null. In the Boolean write cases
      // args[1] must be a Boolean, or the cast throws ClassCastException.
      switch (opcode % (-1332638653 ^ XorShiftRandom.nextInt())) {
         case 2:
            return ((AnimState)args[0]).tagData;
         case 3:
            ((AnimState)args[0]).tagData = args[1];
            return args[1];
         case 4:
            return ((AnimState)args[0]).tagExtra;
         case 5:
            ((AnimState)args[0]).tagExtra = args[1];
            return args[1];
         case 6:
            return ((AnimState)args[0]).payload;
         case 7:
            ((AnimState)args[0]).payload = args[1];
            return args[1];
         case 8:
            return ((AnimState)args[0]).payloadExtra;
         case 9:
            ((AnimState)args[0]).payloadExtra = args[1];
            return args[1];
         case 10:
            return ((AnimState)args[0]).holder;
         case 11:
            ((AnimState)args[0]).holder = args[1];
            return args[1];
         case 12:
            return ((AnimState)args[0]).holderExtra;
         case 13:
            ((AnimState)args[0]).holderExtra = args[1];
            return args[1];
         case 14:
            return ((AnimState)args[0]).activeFlag;
         case 15:
            ((AnimState)args[0]).activeFlag = (Boolean)args[1];
            return (Object)args[1];
         case 16:
            return ((AnimState)args[0]).extraFlag;
         case 17:
            ((AnimState)args[0]).extraFlag = (Boolean)args[1];
            return (Object)args[1];
         default:
            return null;
      }
   }

}
