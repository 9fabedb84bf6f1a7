/*
 * Wraps a host component as a Runnable whose run forwards one dispatch call, with the argument -3,
 * to the host's callback.
 */
package app.ui;

public class DeferredRunner implements Runnable {
   public final HostComponent host;

   public DeferredRunner(HostComponent host) {
      this.host = host;
   }

   // The selector is reduced modulo a fixed key to pick the operation.
   private Object dispatchInternal(int selector, Object... args) {
      switch(selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626:
         // The callback is read when run executes, not at construction.
         this.host.callback.dispatch(97899, -3);
      default:
         return null;
      }
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }

   @Override
   public void run() {
      this.dispatchInternal(2626);
   }
}
