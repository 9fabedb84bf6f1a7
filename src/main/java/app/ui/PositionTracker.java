/*
 * Reports a source position through SourceLocation. The line and offset are stored relative to a
 * base value read from the held source, and the column is stored zero-based. Every public method
 * routes through one dispatcher. Reset zeroes all three saved values, and toString builds its text
 * from the public getters.
 */
package app.ui;

public final class PositionTracker implements SourceLocation, Resettable {
   public final Holder source;
   public int savedColumn;
   public int savedLine;
   public int savedOffset;

   public PositionTracker(Holder source) {
      this.source = source;
   }

   /**
    * The appender argument is ignored.
    */
   public PositionTracker(Holder source, SlotAppender appender) {
      this(source);
   }

   // Positions are kept relative to a base value read from the source.
   private Object handle(int code, Object... args) {
      Object result = null;
      switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1415:
         // Adds the source's current base to the saved offset; for example, a saved offset of 3
         // with a base of 10 gives 13.
         result = this.savedOffset + ((Integer)Holder.readValue(123181, this.source)).intValue();
         break;
      case 1543:
         // Stored zero-based and reported one-based, so a savedColumn of 0 reads as column 1.
         result = this.savedColumn + 1;
         break;
      // No public or system identifier is kept, so these cases give null.
      case 1623:
         result = null;
         break;
      case 1667:
         result = null;
         break;
      case 2386:
         result = this.savedLine + ((Integer)Holder.readValue(123181, this.source)).intValue();
         break;
      case 2604:
         // Only the relative values are cleared; the source and its base are left as they are.
         this.savedColumn = 0;
         this.savedOffset = 0;
         this.savedLine = 0;
         break;
      case 2909:
         // Goes through the public getters, which re-enter this dispatcher.
         result = "Line " + this.getLineNumber() + ", Column " + this.getColumnNumber();
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public Object invoke(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public int getColumnNumber() {
      return (Integer)this.handle(67733);
   }

   @Override
   public int getLineNumber() {
      return (Integer)this.handle(64703);
   }

   @Override
   public String getPublicId() {
      return (String)this.handle(55309);
   }

   @Override
   public String getSystemId() {
      return (String)this.handle(254307);
   }

   @Override
   public void reset() {
      this.handle(176294);
   }

   @Override
   public String toString() {
      return (String)this.handle(242917);
   }
}
