/*
 * Base component that guards one-time initialization. The constructor registers the instance with
 * the app services. The dispatcher can report the initialized flag, reject use before
 * initialization, or perform initialization once and throw on a repeat. Codes it does not handle
 * go to Component's dispatcher.
 */
package app.ui;

public abstract class InitializableBase extends Component {
   public boolean initialized;

   public InitializableBase(AppServices services) {
      super(services);
      this.appServices.dispatch(176852, this);
   }

   // Reports, checks and performs the one-time initialization.
   private Object checkInitialized(int code, Object... args) {
      Boolean result = null;
      int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
      switch(op) {
      case 12:
         result = this.initialized;
         break;
      case 13:
         // The status is read by re-entering this object's dispatch, so a subclass that overrides
         // dispatch changes the answer used here.
         if(!((Boolean)this.dispatch(53698)).booleanValue()) {
            throw new IllegalStateException("Not initialized");
         }
         break;
      case 15:
         // Checked before any work, so a second attempt fails without repeating the services call.
         if(this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
         }

         ((Boolean)this.dispatch(138966)).booleanValue();
         this.appServices.dispatch(186351);
         // Set only after the services call returns, so if that call throws, the object stays
         // uninitialized.
         this.initialized = true;
         break;
      default:
         // The parent receives the reduced op rather than the raw code.
         return super.dispatch(op, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.checkInitialized(code, args);
   }
}
