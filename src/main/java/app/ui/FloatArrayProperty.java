/*
 * android.util.Property adapter for float[] values kept in a FloatHolder. get and set pass to
 * route, and their cases cast the untyped holder and value and dispatch again. One case hands the
 * array to the holder's own dispatch, so writes end up in FloatHolder.
 */
package app.ui;

import android.util.Property;

public final class FloatArrayProperty extends Property {
   public FloatArrayProperty(Class type, String name) {
      super(type, name);
   }

   @Override
   public Object get(Object holder) {
      return this.route(4, holder);
   }

   @Override
   public void set(Object holder, Object value) {
      this.route(75797, holder, value);
   }

   private Object route(int opaque, Object... arguments) {
      switch (opaque % (0xb0918c43^XorShiftRandom.nextInt())) {
         case 1: {
            FloatHolder holder = (FloatHolder)arguments[0];
            return null;
         }
         case 2: {
            float[] value = (float[])arguments[1];
            ((FloatHolder)arguments[0]).dispatch(12635, value);
            return null;
         }
         case 4:
            // The holder is cast before re-dispatch, so a holder of another type fails here with
            // ClassCastException.
            return (float[])this.dispatch(312643, (FloatHolder)arguments[0]);
         case 5: {
            Object holder = (Object)arguments[0];
            Object value = (Object)arguments[1];
            // Both casts run before any write, so a non-FloatHolder holder or a non-float[] value
            // throws ClassCastException and leaves the holder unchanged.
            this.dispatch(258958, (FloatHolder)holder, (float[])value);
            return null;
         }
         default:
            return null;
      }
   }

   public Object dispatch(int opaque, Object... arguments) {
      return this.route(opaque, arguments);
   }
}
