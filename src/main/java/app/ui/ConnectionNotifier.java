/*
 * Sends one BrowseResult to each connection registered in owner.service.connections when run on
 * some thread. For each connection, the target string and extra Bundle are fetched from the
 * connection's session through invoke. A RemoteException drops only that connection, so the loop
 * continues with the rest.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Iterator;

public class ConnectionNotifier implements Runnable {
   public final BrowserServiceBridge owner;
   public final BrowseResult bundle;

   public ConnectionNotifier(BrowserServiceBridge owner, BrowseResult bundle) {
      this.owner = owner;
      this.bundle = bundle;
   }

   private Object notifyInternal(int opcode, Object... args) {
      switch (opcode % (-1332638653 ^ XorShiftRandom.nextInt())) {
         case 2626:
            // iterator.remove() is the removal that keeps this iteration valid while entries are
            // dropped mid-loop.
            Iterator<DeathNotifier> iterator = this.owner.service.connections.values().iterator();

            while(iterator.hasNext()) {
               DeathNotifier holder = iterator.next();

               try {
                  holder.listener.sendResult((String)holder.session.invoke(173692), this.bundle, (Bundle)holder.session.invoke(164217));
               } catch (RemoteException e) {
                  // Connections whose remote side is gone are dropped
                  String message = "Connection for " + holder.action + " is no longer valid.";
                  iterator.remove();
               }
            }
         default:
            // After the loop the case falls into default, so the method yields null and has no
            // result.
            return null;
      }
   }

   public Object invoke(int opcode, Object... args) {
      return this.notifyInternal(opcode, args);
   }

   @Override
   public void run() {
      this.notifyInternal(233160);
   }
}
