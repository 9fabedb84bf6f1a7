/*
 * Named byte payload whose header is one shared ZipHeaderBytes. The constructors pass straight to
 * NamedBytesBase, and handle serves the header case itself while other keys go to the base class's
 * dispatch.
 */
package app.ui;

public class NamedBytes extends NamedBytesBase {
   /**
    * One instance shared by every NamedBytes, so each caller that reaches case 593 receives the
    * same object.
    */
   public static final ZipHeaderBytes DEFAULT = new ZipHeaderBytes( 25461 );

   public NamedBytes(){}
   public NamedBytes(
     final String name,
     final byte[] amount
   ) {
      super( name, amount );
   }

   public NamedBytes(
     final String comments,
     final byte[] amount,
     final int unixMode,
     final int platform
   ) {
      super( comments, amount, unixMode, platform );
   }

   @Override
   public ZipHeaderBytes getHeader() {
      return (ZipHeaderBytes)handle( 19541 );
   }

   private Object handle(int A, Object... obj) {
      int caseKey = A % (Execution.getActorId()^0xb0918c43);
      switch(caseKey) {
         case 593 : {
            return DEFAULT;
         }
         default:
            return super.dispatch(caseKey, obj);
      }
   }

   @Override
   public Object dispatch(int A, Object... obj) {
      return handle(A, obj);
   }

}
