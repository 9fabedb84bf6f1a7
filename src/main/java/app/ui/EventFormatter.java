package app.ui;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * Names of events, parameters and user properties as the measurement code logs and dumps them:
 * a public name with an internal short name is shown as "name(internal)". Internal names start
 * with an underscore; the static cases tell the two kinds apart for the upload blacklists.
 */
public class EventFormatter extends HostService {

    public static Object dispatchStatic(int code, Object... args) {
        String name = (String) args[0];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 54:
                // A public name: one that is not internal.
                return Boolean.valueOf(name != null && !name.startsWith("_"));
            case 57:
                // An internal name.
                return Boolean.valueOf(name != null && name.startsWith("_"));
            default:
                return null;
        }
    }

    public String formatEventName(String name) {
        return name == null ? null : withInternal(name, AppMeasurement.Event.t(name));
    }

    public String formatParamName(String name) {
        return name == null ? null : withInternal(name, AppMeasurement.Param.M(name));
    }

    public String formatPropertyName(String name) {
        return name == null ? null : withInternal(name, AppMeasurement.UserProperty.M(name));
    }

    private static String withInternal(String name, String internal) {
        return internal == null || internal.equals(name) ? name : name + "(" + internal + ")";
    }
}
