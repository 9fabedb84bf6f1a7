/*
 * Turns a string into an object by calling a wrapped constructor reflectively, with that string as
 * its single argument. The constructor's declaring class is handed to the base converter, other
 * selectors go to the superclass dispatcher, and any throwable is rethrown unchanged.
 */
package app.ui;

import java.lang.reflect.Constructor;

public final class ReflectiveConstructor extends BaseConverter {
   public final Constructor<?> constructor;

   public ReflectiveConstructor(Constructor<?> constructor) {
      super(constructor.getDeclaringClass());
      this.constructor = constructor;
   }

   // The selector is reduced modulo a fixed key to pick the operation.
   private Object dispatchInternal(int selector, Object... args) {
      try {
         selector %= 0xb0918c43 ^ XorShiftRandom.nextInt();
         switch(selector) {
         case 2:
            String value = (String)args[0];
            DeserializerContext context = (DeserializerContext)args[1];
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException. A constructor that does not take one String argument
            // fails with IllegalArgumentException.
            return this.constructor.newInstance(value);
         default:
            return super.dispatch(selector, args);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }

   @Override
   public Object parse(String value, DeserializerContext context) throws Exception {
      return this.dispatchInternal(164218, value, context);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
