/*
 * Takes a result code and a Bundle through onResult and hands both to host. When the host has a
 * Handler, they are posted to it as a ResultTask2. Otherwise they are delivered at once on the
 * calling thread through host.invoke. Other reduced opcodes go to BinderHelper.
 */
package app.ui;

import android.os.Bundle;

public class ResultForwarder extends BinderHelper {
   public final ResultReceiver2 host;

   public ResultForwarder(ResultReceiver2 host) {
      this.host = host;
   }

   private Object forwardInternal(int opcode, Object... args) {
      int reduced = opcode % (-1332638653 ^ XorShiftRandom.nextInt());
      switch (reduced) {
         case 702:
            int e = ((Integer)args[0]).intValue();
            Bundle b = (Bundle)args[1];
            // Deliver on the host's handler when it has one, otherwise directly
            if(((ResultReceiver2)this.host).handler != null) {
               ((ResultReceiver2)this.host).handler.post(new ResultTask2(this.host, e, b));
            } else {
               this.host.invoke(97899, Integer.valueOf(e), b);
            }

            return null;
         default:
            return super.invoke(reduced, args);
      }
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.forwardInternal(opcode, args);
   }

   @Override
   public void onResult(int e, Bundle b) {
      this.forwardInternal(256500, Integer.valueOf(e), b);
   }
}
