/*
 * Abstract base for posting Runnables tied to an Activity; forActivity passes the activity to the
 * static dispatch, which wraps it in a new ActivityPoster when the reduced id selects its one case
 * and returns null otherwise.
 */
package app.ui;

import android.app.Activity;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class ActivityHelper {
  public static Object dispatch(int id, Object... args) {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 3: {
        final Activity activity = (Activity) args[0];
        return new ActivityPoster(activity);
      }
      default:
        return null;
    }
  }

  @KeepForSdk
  public abstract ActivityHelper post(Runnable runnable);

  /**
   * Returns helper for the given activity
   */
  @KeepForSdk
  public static final ActivityHelper forActivity(Activity activity) {
    return (ActivityHelper) dispatch(211589, activity);
  }

  public abstract Object invoke(int id, Object... args);
}
