/*
 * Handles a fixed set of reduced opcodes whose arguments start with a MenuItem. Depending on the
 * case, a PorterDuff.Mode, a ColorStateList, a CharSequence, or char and int values follow. No
 * case calls the item or stores anything. Two cases yield Integer 0, and the rest yield null.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public class MenuItemTinter implements Dispatchable24 {
   // Fallback operations: arguments are only type-checked, getters report null or 0
   private Object tintInternal(int opcode, Object... args) {
      Integer result = null;
      // The casts and unboxing still enforce the argument contract. A wrong type throws
      // ClassCastException, a null Character or Integer throws NullPointerException, and too few
      // arguments throw ArrayIndexOutOfBoundsException.
      switch (opcode % (-1332638653 ^ XorShiftRandom.nextInt())) {
         case 312: {
            MenuItem item = (MenuItem)args[0];
            PorterDuff.Mode mode = (PorterDuff.Mode)args[1];
            break;
         }
         case 359: {
            MenuItem item = (MenuItem)args[0];
            ColorStateList list = (ColorStateList)args[1];
            break;
         }
         case 523: {
            MenuItem item = (MenuItem)args[0];
            result = null;
            break;
         }
         case 606: {
            MenuItem item = (MenuItem)args[0];
            ((Character)args[1]).charValue();
            ((Character)args[2]).charValue();
            ((Integer)args[3]).intValue();
            ((Integer)args[4]).intValue();
            break;
         }
         case 630: {
            MenuItem item = (MenuItem)args[0];
            // This is autoboxed to Integer 0, so a caller that unboxes the result gets 0. The
            // null-returning cases would throw on unboxing.
            result = 0;
            break;
         }
         case 759: {
            MenuItem item = (MenuItem)args[0];
            ((Character)args[1]).charValue();
            ((Integer)args[2]).intValue();
            break;
         }
         case 837: {
            MenuItem item = (MenuItem)args[0];
            CharSequence sequence = (CharSequence)args[1];
            break;
         }
         case 1271: {
            MenuItem item = (MenuItem)args[0];
            ((Character)args[1]).charValue();
            ((Integer)args[2]).intValue();
            break;
         }
         case 1272: {
            MenuItem item = (MenuItem)args[0];
            result = null;
            break;
         }
         case 2000: {
            MenuItem item = (MenuItem)args[0];
            result = 0;
            break;
         }
         case 3008: {
            MenuItem item = (MenuItem)args[0];
            result = null;
            break;
         }
         case 3113: {
            MenuItem item = (MenuItem)args[0];
            CharSequence sequence = (CharSequence)args[1];
            break;
         }
         case 3137: {
            MenuItem item = (MenuItem)args[0];
            result = null;
            break;
         }
         default:
            // Unlisted remainders return null, the same as the null-result cases, so a caller
            // cannot tell them apart.
            return null;
      }

      return result;
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.tintInternal(opcode, args);
   }

}
