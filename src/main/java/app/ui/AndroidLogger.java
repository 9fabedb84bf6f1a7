package app.ui;

import android.util.Log;

/**
 * Writes log messages to the Android log, under the level's priority.
 */
public final class AndroidLogger extends Logger2 {
    public static final String TAG = "app";

    /** The argument is not used. */
    public AndroidLogger(Object unused) {
    }

    /**
     * Code 8 writes the message args[1] at the level named by args[0].
     */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: {
                String level = (String) args[0];
                String message = String.valueOf(args[1]);
                if ("error".equals(level)) {
                    Log.e(TAG, message);
                } else if ("warning".equals(level)) {
                    Log.w(TAG, message);
                } else if ("info".equals(level)) {
                    Log.i(TAG, message);
                } else {
                    Log.d(TAG, message);
                }
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }
}
