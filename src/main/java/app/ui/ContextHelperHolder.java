/*
 * Lazily creates one PackageInfoHelper and hands it out through a static getter. getHelper goes
 * through dispatchHolder to the shared INSTANCE, and its getOrCreate goes through
 * dispatchInstance, which builds the helper once under the instance lock and caches it in the
 * helper field. Each dispatcher picks its branch from number modulo a value mixed with
 * XorShiftRandom.nextInt(), and returns null when no case matches.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Instance holder and creator for <code>{@link PackageInfoHelper}</code>.
 */
@KeepForSdk
public class ContextHelperHolder {

  public static ContextHelperHolder INSTANCE = new ContextHelperHolder();
  /**
   * Null until the first successful getOrCreate; inside this class it is assigned only once, under
   * the lock.
   */
  public PackageInfoHelper helper = null;

  @KeepForSdk
  public static PackageInfoHelper getHelper(Context context) {
    return((PackageInfoHelper)dispatchHolder(37899, context));
  }

  public static Object dispatchHolder(final int number, final Object ...params)
  {
    switch (number % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
      case 3:
    	  Context context = ((Context)params[0]);
          return(INSTANCE.getOrCreate(context));
    }
    return(null);
  }

  @VisibleForTesting
  private final PackageInfoHelper getOrCreate(Context context) {
	  return((PackageInfoHelper)dispatchInstance(94744, context));
  }

  private Object dispatchInstance(final int number, final Object ...params)
  {
    switch (number % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
      case 4:
    	  Context context = ((Context)params[0]);
          // Both the null check and the assignment sit inside the lock, so concurrent first
          // callers cannot each build a helper, and every caller gets the same one.
          synchronized (this) {
            if (helper == null) {
              // The helper is built from the application context when there is one; if
              // getApplicationContext() returns null, the given context itself is kept.
              Context appContext = context.getApplicationContext();
              if (appContext == null) {
                appContext = context;
              }

              helper = new PackageInfoHelper(appContext);
            }

            return helper;
          }
    }
    return(null);
  }

  public Object dispatch(final int number, final Object ...params)
  {
    return(dispatchInstance(number, params));
  }
}
