package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.SecureRandom;

/**
 * Helpers of the measurement service: value comparison, unique ids, internal names, and the
 * version of the installed play services.
 */
public class ConnectionPool implements ContextHolder {

    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    public static final SecureRandom random = new SecureRandom();

    public final Context context;

    public ConnectionPool(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Case 64: whether two values are equal, two nulls included. Case 17: a new random id.
     */
    public static Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 64:
                return args[0] == null ? args[1] == null : args[0].equals(args[1]);
            case 17: {
                long id = random.nextLong();
                // Zero stands for no id, so it is never handed out.
                while (id == 0) {
                    id = random.nextLong();
                }
                return id;
            }
            default:
                return null;
        }
    }

    public static Object invokeStatic(int code, Object... args) {
        return invoke(code, args);
    }

    /**
     * Case 57: whether a name is internal, that is starts with an underscore.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 57: {
                String name = (String) args[0];
                return name != null && name.startsWith("_");
            }
            default:
                return null;
        }
    }

    /**
     * Case 19: the installed play services version in thousands, or -1 when it isn't installed.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 19:
                try {
                    return context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0).versionCode / 1000;
                } catch (PackageManager.NameNotFoundException e) {
                    return -1;
                }
            default:
                return null;
        }
    }
}
