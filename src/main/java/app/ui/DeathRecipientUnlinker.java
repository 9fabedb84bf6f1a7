/*
 * When run, removes a connection's entry from registry.service.connections, keyed by the
 * connection's binder. It then unregisters the removed DeathNotifier as that binder's death
 * recipient.
 */
package app.ui;

import android.os.IBinder;

public class DeathRecipientUnlinker implements Runnable {
   public final ServiceHost registry;
   public final ResultCallback7 connection;

   public DeathRecipientUnlinker(ServiceHost registry, ResultCallback7 connection) {
      this.registry = registry;
      this.connection = connection;
   }

   private Object unlinkInternal(int opcode, Object... args) {
      switch (opcode % (-1332638653 ^ XorShiftRandom.nextInt())) {
         case 2626:
            IBinder binder = this.connection.asBinder();
            DeathNotifier link = this.registry.service.connections.remove(binder);
            // unlinkToDeath is called only with a recipient that was actually in the map. If no
            // entry existed for this binder, nothing is unlinked and null is returned.
            if(link != null) {
               binder.unlinkToDeath(link, 0);
            }
         default:
            return null;
      }
   }

   public Object invoke(int opcode, Object... args) {
      return this.unlinkInternal(opcode, args);
   }

   @Override
   public void run() {
      this.unlinkInternal(8942);
   }
}
