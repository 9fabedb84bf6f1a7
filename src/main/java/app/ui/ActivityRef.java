package app.ui;

import android.app.Activity;

/** An activity that runnables are posted to, on its UI thread. */
public class ActivityRef {

    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: // post a runnable to the activity's UI thread
                ((ActivityRef) args[0]).activity.runOnUiThread((Runnable) args[1]);
                return null;
            case 5: // wrap an activity
                return new ActivityRef((Activity) args[0]);
            default:
                return null;
        }
    }
}
