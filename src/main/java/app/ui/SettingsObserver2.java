/*
 * Content observer that, on each change notification, makes two calls on its UriFlagCache owner:
 * first an instance invoke, then a static init on the same owner.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver2 extends ContentObserver {
   public final UriFlagCache owner;

   public SettingsObserver2(UriFlagCache vk, Handler handler) {
      // With a null handler, ContentObserver calls onChange directly on the thread that delivers
      // the notification rather than posting it to a looper.
      super((Handler)null);
      this.owner = vk;
   }

   // Refreshes the owner when the observed content changes.
   private Object onChangeInternal(int code, Object... args) {
      switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
         ((Boolean)args[0]).booleanValue();
         this.owner.invoke(72636);
         UriFlagCache.init(53692, this.owner);
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.onChangeInternal(code, args);
   }

   @Override
   public final void onChange(boolean selfChange) {
      this.onChangeInternal(211588, selfChange);
   }
}
