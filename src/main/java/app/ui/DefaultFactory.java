/*
 * ThreadBoundHolder subclass whose create() returns a new DefaultTask on each call. Other reduced
 * opcodes go to the superclass.
 */
package app.ui;

public final class DefaultFactory extends ThreadBoundHolder {
   private Object createInternal(int opcode, Object... args) {
      int reduced = opcode % (-1332638653 ^ XorShiftRandom.nextInt());
      switch (reduced) {
         case 2:
            // A fresh instance per call; nothing is cached at this level.
            return new DefaultTask();
         default:
            return super.invoke(reduced, args);
      }
   }

   @Override
   public Object create() {
      return this.createInternal(135796);
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.createInternal(opcode, args);
   }
}
