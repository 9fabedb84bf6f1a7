/*
 * Extends SessionBridge for API 24 and above with one extra dispatch case. That case takes the
 * result of MediaControllerHelper.dispatch on the delegate and wraps it in an InfoWrapper. Every
 * other reduced opcode goes to the superclass, and both constructors only forward their arguments.
 */
package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.support.annotation.RequiresApi;

@RequiresApi(24)
public class ContextClient extends SessionBridge {
   public ContextClient(Context context, ReflectionHelper controller) {
      super(context, controller);
   }

   public ContextClient(Context context, BrowseResult sessionToken) throws RemoteException {
      super(context, sessionToken);
   }

   private Object wrapInternal(int opcode, Object... args) {
      int reduced = opcode % (-1332638653 ^ XorShiftRandom.nextInt());
      switch (reduced) {
         case 1939:
            // A null from the helper yields null rather than a wrapper around null.
            Object info = (Object)MediaControllerHelper.dispatch(104232, this.delegate);
            return info != null?new InfoWrapper(info):null;
         default:
            // The already-reduced value is forwarded, so the superclass receives the remainder,
            // not the original opcode.
            return super.dispatch(reduced, args);
      }
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.wrapInternal(opcode, args);
   }
}
