/*
 * Installs a Factory2 on a LayoutInflater, either by wrapping a hook in a ViewFactory or by
 * setting a factory given directly. Selectors it does not handle go to the superclass dispatcher.
 */
package app.ui;

import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;

@RequiresApi(21)
public class LayoutInflaterFactory extends LayoutInflaterFactoryInstaller {
   // The selector is reduced modulo a fixed key to pick the operation.
   private Object dispatchInternal(int selector, Object... args) {
      selector %= 0xb0918c43 ^ XorShiftRandom.nextInt();
      switch(selector) {
      case 2:
         LayoutInflater inflater = (LayoutInflater)args[0];
         LayoutInflaterHook hook = (LayoutInflaterHook)args[1];
         Object factory;
         // Without a hook no ViewFactory is built, and null is passed to setFactory2.
         if(hook != null) {
            factory = new ViewFactory(hook);
         } else {
            factory = null;
         }

         inflater.setFactory2((LayoutInflater.Factory2)factory);
         return null;
      case 3:
         ((LayoutInflater)args[0]).setFactory2((LayoutInflater.Factory2)args[1]);
         return null;
      default:
         return super.dispatch(selector, args);
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }
}
