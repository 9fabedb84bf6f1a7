/*
 * Keeps one string entry in SharedPreferences behind an in-memory cache. The SharedPreferences
 * instance is fetched from the preferences object on each access. Reads and writes all go through
 * accessValue, which picks an operation from the code. The loaded flag and cachedValue are shared,
 * so a stored value is what later reads return.
 */
package app.ui;

import android.content.SharedPreferences;
import android.support.annotation.WorkerThread;

public final class PreferenceValue {
   public final AnalyticsService preferences;
   public final String defaultValue;
   public final String key;
   /**
    * Once true, reads return cachedValue without touching storage.
    */
   public boolean loaded;
   /**
    * Null until a load or store has happened.
    */
   public String cachedValue;

   public PreferenceValue(AnalyticsService preferences, String key, String defaultValue) {
      this.preferences = preferences;
      Preconditions2.checkNotNull(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   // Operation 1 stores a changed value, operation 2 loads the stored value once.
   private Object accessValue(int code, Object... args) {
      String result = null;
      switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
         String value = (String)args[0];
         // When this check on the new and cached values returns true, nothing is written and the
         // cache is left as is.
         if ((Boolean)ConnectionPool.invoke(192702, value, this.cachedValue)) {
            break;
         }
         SharedPreferences.Editor editor = ((SharedPreferences)AnalyticsService.dispatchStatic(224236, this.preferences)).edit();
         editor.putString(this.key, value);
         editor.apply();
         // Updated here so later reads return the new value without rereading storage.
         this.cachedValue = value;
         break;
      case 2:
         if (!this.loaded) {
            // loaded is set before reading, so the key is read at most once; a missing key caches
            // the default value and is not retried.
            this.loaded = true;
            this.cachedValue = ((SharedPreferences)AnalyticsService.dispatchStatic(224236, this.preferences)).getString(this.key, this.defaultValue);
         }
         result = this.cachedValue;
         break;
      // Codes matching neither operation return null and change nothing.
      default:
         return null;
      }
      return result;
   }

   /**
    * Passes raw codes through; for the store operation, args[0] must be a String.
    */
   public Object dispatch(int code, Object... args) {
      return this.accessValue(code, args);
   }

   @WorkerThread
   public final String getCachedValue() {
      return (String)this.accessValue(18950);
   }

   @WorkerThread
   public final void setCachedValue(String value) {
      this.accessValue(214745, value);
   }
}
