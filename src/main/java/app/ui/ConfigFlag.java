/*
 * Defines typed configuration flags, each holding a name, a default value and an optional
 * in-memory override. Static factory branches build one concrete subclass per value type, and
 * subclasses supply loadValue to read the flag by name. A read returns the override when one is
 * set; otherwise it calls loadValue again each time, because this class does not store the loaded
 * result. Static state is shared by every flag and guarded by one lock object.
 */
package app.ui;

import android.content.Context;
import android.os.Binder;
import android.os.StrictMode;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.HashSet;

import javax.annotation.concurrent.GuardedBy;

@KeepForSdk
public abstract class ConfigFlag<T> {
   /**
    * Guards knownFlags and appContext, which are only changed while it is held.
    */
   public static final Object lock = new Object();
   public static Context appContext = null;
   @GuardedBy("sLock")
   public static HashSet<String> knownFlags = null;
   public static SettingsReader globalOverride = null;
   public static int generation = 0;
   public final String name;
   public final T defaultValue;
   /**
    * Set only by the override branch and cleared by the reset branch. Null means no override, so
    * overriding with null acts like reset.
    */
   public T cachedValue = null;

   public ConfigFlag(String name, T defaultValue) {
      this.name = name;
      this.defaultValue = defaultValue;
   }

   @Deprecated
   @KeepForSdk
   public final T getDeprecatedValue() {
      return (T)this.dispatchInternal(78952);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }

   // The selector is reduced modulo a fixed key to pick the operation.
   private final Object dispatchInternal(int selector, Object... args) {
      Object result = null;
      switch(selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
         Object current = this.cachedValue;
         if(current != null) {
            return current;
         }

         // Loosens the thread's StrictMode policy to allow disk reads during the load. The
         // returned prior policy is restored in the finally block, even when the load throws.
         StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
         synchronized(lock) {;}

         synchronized(lock) {
            // Both shared fields are cleared under the lock before every read that has no
            // override.
            knownFlags = null;
            appContext = null;
         }

         try {
            result = this.loadValue(this.name);
         } catch (SecurityException e) {
            // On a SecurityException the load is retried once with the incoming Binder caller's
            // identity cleared, so checks see this process. The identity is restored afterwards,
            // and a second SecurityException propagates.
            long identity = Binder.clearCallingIdentity();

            try {
               result = this.loadValue(this.name);
            } finally {
               Binder.restoreCallingIdentity(identity);
            }
         } finally {
            StrictMode.setThreadPolicy(policy);
         }

         return result;
      case 2:
         return this.getValue();
      case 3:
         this.cachedValue = (T)args[0];
         synchronized(lock) {
            ((Boolean)createFlag(85280)).booleanValue();
            return null;
         }
      // Falls through to default, so reset also returns null.
      case 4:
         this.cachedValue = null;
      default:
         return null;
      }
   }

   @KeepForSdk
   public static boolean isInitialized() {
      return ((Boolean)createFlag(91590)).booleanValue();
   }

   @KeepForSdk
   public static ConfigFlag<Boolean> booleanFlag(String name, boolean defaultValue) {
      return (ConfigFlag)createFlag(18961, name, Boolean.valueOf(defaultValue));
   }

   @KeepForSdk
   public static ConfigFlag<Long> longFlag(String name, Long defaultValue) {
      return (ConfigFlag)createFlag(47381, name, defaultValue);
   }

   @KeepForSdk
   public static ConfigFlag<String> stringFlag(String name, String defaultValue) {
      return (ConfigFlag)createFlag(198966, name, defaultValue);
   }

   @KeepForSdk
   public static ConfigFlag<Integer> intFlag(String name, Integer defaultValue) {
      return (ConfigFlag)createFlag(255808, name, defaultValue);
   }

   @KeepForSdk
   public static ConfigFlag<Float> floatFlag(String name, Float defaultValue) {
      return (ConfigFlag)createFlag(281071, name, defaultValue);
   }

   public static Object createFlag(int selector, Object... args) {
      switch(selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 8:
         synchronized(lock) {;}

         return Boolean.valueOf(false);
      // One branch per value type builds the matching subclass from a name and a default. The
      // boolean branch rewraps its primitive default as a Boolean.
      case 9:
         String floatName = (String)args[0];
         Float floatDefault = (Float)args[1];
         return new FloatSetting(floatName, floatDefault);
      case 10:
         String intName = (String)args[0];
         Integer intDefault = (Integer)args[1];
         return new CachedLookup(intName, intDefault);
      case 11:
         String longName = (String)args[0];
         Long longDefault = (Long)args[1];
         return new LongSetting(longName, longDefault);
      case 12:
         String stringName = (String)args[0];
         String stringDefault = (String)args[1];
         return new StringResourceLookup(stringName, stringDefault);
      case 13:
         String booleanName = (String)args[0];
         boolean booleanDefault = ((Boolean)args[1]).booleanValue();
         return new FlagValue(booleanName, Boolean.valueOf(booleanDefault));
      case 14:
         synchronized(lock) {;}

         return Boolean.valueOf(false);
      default:
         return null;
      }
   }

   /**
    * Receives the flag's name. During one read it can run twice, when the first call throws
    * SecurityException.
    */
   public abstract T loadValue(String name);

   @KeepForSdk
   public final T getValue() {
      return (T)dispatchInternal(12633);
   }

   @KeepForSdk
   @VisibleForTesting
   public void override(T value) {
      this.dispatchInternal(258959, value);
   }

   @KeepForSdk
   @VisibleForTesting
   public void reset() {
      this.dispatchInternal(126324);
   }
}
