/*
 * Writes the indentation for a nesting level to a JsonGenerator: the line separator, then two
 * spaces per level, copied from a shared 64-space buffer. The separator is read once from the
 * line.separator system property, falling back to "\n". Another case returns false. Checked
 * exceptions from the generator pass through sneakyThrow unchanged.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

public class LineWriter implements IndentStrategy {
   public static final char[] SPACES;
   public static final int PADDING_WIDTH = 64;
   public static final String LINE_SEPARATOR;

   private Object writeInternal(int opcode, Object... args) {
      try {
         switch (opcode % (-1332638653 ^ XorShiftRandom.nextInt())) {
            case 1934:
               JsonGenerator g = (JsonGenerator)args[0];
               int level = ((Integer)args[1]).intValue();
               g.writeStringValue(LINE_SEPARATOR);
               // Two spaces per level, written in chunks of at most PADDING_WIDTH
               for(level += level; level > PADDING_WIDTH; level -= SPACES.length) {
                  g.writeChars(SPACES, 0, PADDING_WIDTH);
               }
               g.writeChars(SPACES, 0, level);
               return null;
            case 867:
               // This case returns false whatever its arguments.
               return Boolean.valueOf(false);
            default:
               return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.writeInternal(opcode, args);
   }

   @Override
   public void writeIndent(JsonGenerator g, int level) throws IOException, ProbeException {
      this.writeInternal(156676, g, Integer.valueOf(level));
   }

   // Rethrows checked exceptions from the dispatch body unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      String tmp = null;

      try {
         // Reading a system property can throw, for instance a SecurityException. Any failure or a
         // null result falls back to "\n".
         tmp = System.getProperty("line.separator");
      } catch (Throwable ignored) {
         ;
      }

      LINE_SEPARATOR = tmp != null ? tmp : "\n";
      // The buffer must stay at least PADDING_WIDTH long, because each loop pass copies
      // PADDING_WIDTH characters from it.
      SPACES = new char[64];
      Arrays.fill(SPACES, ' ');
   }
}
