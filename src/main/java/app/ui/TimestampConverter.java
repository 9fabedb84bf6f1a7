/*
 * Deserializes JSON into a java.sql.Timestamp. It reads a date with the inherited readDate and
 * builds the Timestamp from that date's millisecond time. deserialize and readTimestamp both route
 * through the dispatch, and any other reduced opcode goes to the superclass dispatch. Checked
 * IOException and JsonProcessingException escape through sneakyThrow unchanged, matching the
 * declared throws clauses.
 */
package app.ui;

import java.io.IOException;
import java.sql.Timestamp;

public class TimestampConverter extends TypedDeserializer {
   public TimestampConverter() {
      super(Timestamp.class);
   }

   private Object convertInternal(int opcode, Object... args) {
      try {
         int reduced = opcode % (-1332638653 ^ XorShiftRandom.nextInt());
         switch (reduced) {
            case 1:
               JsonParser jp = (JsonParser)args[0];
               DeserializerContext ctxt = (DeserializerContext)args[1];
               // Only the Date's milliseconds carry over. A date at 1500 ms gives a Timestamp
               // whose getTime() is 1500.
               return new Timestamp(this.readDate(jp, ctxt).getTime());
            case 53:
               return this.readTimestamp((JsonParser)args[0], (DeserializerContext)args[1]);
            default:
               return super.dispatch(reduced, args);
         }
      } catch (Throwable thrown) {
         // Any Throwable, Errors included, is rethrown as is, without being wrapped in another
         // exception.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.convertInternal(opcode, args);
   }

   @Override
   public Object deserialize(JsonParser jp, DeserializerContext ctxt) throws IOException, JsonProcessingException {
      return this.convertInternal(37949, jp, ctxt);
   }

   public Timestamp readTimestamp(JsonParser jp, DeserializerContext ctxt) throws IOException, JsonProcessingException {
      return (Timestamp)this.convertInternal(113689, jp, ctxt);
   }

   // Rethrows checked exceptions from the dispatch body unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
