/*
 * Routes a ChangeEvent to the target callback on the stored Handler. A code of 0 posts
 * event.result; any other code is posted as a failure code. onEvent and one re-dispatching case
 * pass the event along by opcode rather than calling the routing branch directly.
 */
package app.ui;

import android.os.Handler;

public final class MessageDispatcher implements Listener5 {
   public final TypefaceCallbackBase target;
   public final Handler handler;

   public MessageDispatcher(TypefaceCallbackBase target, Handler handler) {
      this.target = target;
      this.handler = handler;
   }

   private Object dispatchInternal(int opcode, Object... args) {
      switch (opcode % (-1332638653 ^ XorShiftRandom.nextInt())) {
         case 1:
            ChangeEvent event = (ChangeEvent)args[0];
            // A zero code carries a value, anything else is reported as a code
            if(event.code == 0) {
               this.target.postResult(event.result, this.handler);
            } else {
               this.target.postFailure(event.code, this.handler);
            }
            return null;
         case 3134:
            // Re-enters dispatch with another opcode, so what happens depends on that opcode's
            // remainder. This case then returns null.
            this.invoke(186323, (ChangeEvent)args[0]);
            break;
         default:
            return null;
      }

      return null;
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.dispatchInternal(opcode, args);
   }

   @Override
   public void onEvent(Object data) {
      this.dispatchInternal(211562, data);
   }
}
