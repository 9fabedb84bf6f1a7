/*
 * Stores one enum value as a two-byte short inside a ByteBuffer owned by a BufferHolder. The
 * position is the holder's base plus this field's offset, which is 16 unless given. Reading passes
 * the stored short through a helper, masks it and indexes the constants array. Writing first
 * checks that the constant sits at its own ordinal in that array, then stores a value built from
 * the ordinal. toString renders the constant currently stored.
 */
package app.ui;

import java.nio.ByteBuffer;

public class EnumByteBufferAdapter <T extends Enum> extends BitReader {
   public final BufferHolder buffer2;
   public final Enum[] constants;

   public EnumByteBufferAdapter(BufferHolder holder, Enum[] constants) {
      // The 2 matches the two-byte short that both the read and write cases access.
      super(holder, 16, 2);
      this.buffer2 = holder;
      this.constants = constants;
   }

   public EnumByteBufferAdapter(BufferHolder holder, Enum[] constants, int offset) {
      super(holder, offset, 2);
      this.buffer2 = holder;
      this.constants = constants;
   }

   private Object adaptInternal(int opcode, Object... args) {
      int reduced = opcode % (-1332638653 ^ XorShiftRandom.nextInt());
      switch (reduced) {
         case 1:
            // Read the stored short and map it back to an enum constant
            int pos = ((Integer)this.buffer2.invoke(25275)).intValue() + ((Integer)this.invoke(151594)).intValue();
            short raw = ((ByteBuffer)this.buffer2.invoke(22116)).getShort(pos);
            // The helper's int result is masked with 0xffff into an unsigned index from 0 to
            // 65535. A result of -1, for example, becomes 65535. An index at or past
            // constants.length throws ArrayIndexOutOfBoundsException.
            return this.constants[((Integer)this.invoke(66326, Integer.valueOf(2), Integer.valueOf(raw))).intValue() & 0xffff];
         case 2:
            Enum en = (Enum)args[0];
            int ordinal = en.ordinal();
            // constants must be ordered by ordinal, as values() returns them. An ordinal beyond
            // the array length throws before this check runs.
            if(this.constants[ordinal] != en) {
               throw new IllegalArgumentException("enum: " + en + ", ordinal value does not reflect enum values position");
            } else {
               int pos1 = ((Integer)this.buffer2.invoke(164227)).intValue() + ((Integer)this.invoke(198964)).intValue();
               // The current short is passed to the helper together with the ordinal and the
               // width. The helper's int result is cut to a short and written back at the same
               // position.
               short v1 = ((ByteBuffer)this.buffer2.invoke(284230)).getShort(pos1);
               ((ByteBuffer)this.buffer2.invoke(101066)).putShort(pos1, (short)((Integer)this.invoke(110541, Integer.valueOf(ordinal), Integer.valueOf(2), Integer.valueOf(v1))).intValue());
            }
            return null;
         case 2909:
            // String.valueOf turns a null constant into "null" instead of throwing.
            return String.valueOf((Enum)this.invoke(252641));
         default:
            return super.invoke(reduced, args);
      }
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.adaptInternal(opcode, args);
   }

   @Override
   public String toString() {
      return (String)this.adaptInternal(211337);
   }
}
