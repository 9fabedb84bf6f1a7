/*
 * Maps integers through modulus 1921 and offset 127. Zero stays zero, and every other value lands
 * in 128 to 2047, which is the nonzero range that hasOffset accepts.
 */
package app.ui;

public final class ModularIntCodec extends Sizing {
   public static final int LIMIT = 2048;
   public static final int MODULUS = 1921;
   public static final int OFFSET = 127;

   @Override
   public int computeOffset(int value) {
      return value == 0 ? 0 : IntOps.add(value, -127);
   }

   @Override
   public int count() {
      return 1921;
   }

   @Override
   public boolean hasOffset(int value) {
      return value >= 0 && (value <= 0 || value >= 128) && value < 2048;
   }

   @Override
   public int lookup(int value) {
      int remainder = value % 1921;
      int result;
      if(remainder == 0) {
         result = 0;
      } else {
         // Java's % keeps the dividend's sign. For example, -5 stays -5 and becomes 1916 after the
         // modulus is added.
         if(remainder < 0) {
            // adds the modulus bit by bit to make the remainder positive
            int carry = 1921;
            while(carry != 0) {
               int sum = remainder ^ carry;
               carry = (remainder & carry) << 1;
               remainder = sum;
            }
         }
         // (r & 127) + (r | 127) equals r + 127, so remainders 1 to 1920 map to 128 to 2047. For
         // example, 5 gives 132.
         result = (remainder & 0x7f) + (remainder | 0x7f);
      }
      return result;
   }
}
