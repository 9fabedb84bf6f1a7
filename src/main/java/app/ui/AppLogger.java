package app.ui;

import android.util.Log;

/**
 * Logger of the measurement service. Cases 4 to 12 hand out a channel per level: error, warning,
 * info, debug and verbose, the first two each also for the service and the monitor. Case 3 writes
 * one line: the message, then the values that are given.
 */
public class AppLogger {

    public final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Case 21: an app id as it is shown in a log line.
     */
    public static Object dispatchFormat(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 21:
                return args[0] == null ? null : String.valueOf(args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 3: {
                int priority = (Integer) args[0];
                StringBuilder text = new StringBuilder(String.valueOf(args[3]));
                for (int i = 4; i < 7 && i < args.length; i++) {
                    if (args[i] != null) {
                        text.append(i == 4 ? ": " : ", ").append(args[i]);
                    }
                }
                Log.println(priority, tag, text.toString());
                return null;
            }
            case 4:
            case 5:
            case 6:
                return new ReportRequest(this, Log.ERROR, key == 5, key == 6);
            case 7:
            case 8:
            case 9:
                return new ReportRequest(this, Log.WARN, key == 8, key == 9);
            case 10:
                return new ReportRequest(this, Log.INFO, false, false);
            case 11:
                return new ReportRequest(this, Log.DEBUG, false, false);
            case 12:
                return new ReportRequest(this, Log.VERBOSE, false, false);
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
