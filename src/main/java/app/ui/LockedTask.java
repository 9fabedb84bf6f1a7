/*
 * Runs a subclass's doWork while holding a lock taken from the owning client. Any RuntimeException
 * is handed to the client's state object instead of escaping the worker thread.
 */
package app.ui;

import android.support.annotation.WorkerThread;

import java.util.concurrent.locks.Lock;

public abstract class LockedTask implements Runnable {
   public final ApiClientImpl3 lockOwner;

   public LockedTask(ApiClientImpl3 client) {
      this.lockOwner = client;
   }

   public LockedTask(ApiClientImpl3 client, Token token) {
      this(client);
   }

   private Object handle(int opcode, Object... args) {
      switch(opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626:
         ((Lock)ApiClientImpl3.dispatchStatic(3176, this.lockOwner)).lock();
         try {
            // Thread.interrupted also clears the interrupt flag. When work is skipped here, the
            // finally block still releases the lock.
            if(Thread.interrupted()) {
               return null;
            }

            this.doWork();
         } catch (RuntimeException e) {
            ((ClientState)ApiClientImpl3.dispatchStatic(312662, this.lockOwner)).dispatch(243169, e);
            // The exception is reported and then swallowed, so run returns normally.
            return null;
         } finally {
            ((Lock)ApiClientImpl3.dispatchStatic(3176, this.lockOwner)).unlock();
         }

         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return this.handle(opcode, args);
   }

   @Override
   @WorkerThread
   public void run() {
      this.handle(125788);
   }

   @WorkerThread
   public abstract void doWork();
}
