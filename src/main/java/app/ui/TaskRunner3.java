/*
 * Runnable that passes its ClientConnectionManager owner to that class's static dispatcher when
 * run, and holds no other state.
 */
package app.ui;

public final class TaskRunner3 implements Runnable {
   public final ClientConnectionManager owner;

   public TaskRunner3(ClientConnectionManager owner) {
      this.owner = owner;
   }

   // Releases the owner's client when run.
   private Object runTask(int code, Object... args) {
      switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626:
         ClientConnectionManager.dispatchStatic(274779, this.owner);
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.runTask(code, args);
   }

   @Override
   public final void run() {
      // Runs on whichever thread executes this Runnable; the work itself happens in the static
      // call.
      this.runTask(283688);
   }
}
