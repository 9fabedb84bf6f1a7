/*
 * Abstract base that sends an integer code and its arguments from dispatch to a private route
 * method. route picks a case from the remainder of the code, and every branch returns null,
 * whether a case matches or not.
 */
package app.ui;

public abstract class BaseDispatcher4 {
   public Object dispatch(int opaque, Object... arguments) {
      return this.route(opaque, arguments);
   }

   private Object route(int opaque, Object... arguments) {
      switch (opaque % (0xb0918c43^XorShiftRandom.nextInt())) {
         case 1: {
            LayoutHost lifecycle = (LayoutHost)arguments[0];
            int width = (Integer)arguments[1];
            return null;
         }
         case 2: {
            LayoutHost lifecycle = (LayoutHost)arguments[0];
            int width = (Integer)arguments[1];
            int height = (Integer)arguments[2];
            return null;
         }
         default:
            break;
      }
      return null;
   }
}
