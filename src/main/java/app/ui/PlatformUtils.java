package app.ui;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Which platform features this device's Android version offers; the services library's version
 * checks answer.
 */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    /** Whether the process can tell when it goes to the background (activity lifecycle callbacks). */
    public static boolean isSupported() {
        return PlatformVersion.isAtLeastIceCreamSandwich();
    }

    public static boolean isAtLeastO() {
        return PlatformVersion.isAtLeastO();
    }

    /** Whether the package manager can tell whether a package is an instant app. */
    public static boolean supportsInstantApps() {
        return PlatformVersion.isAtLeastO();
    }

    /** Whether the app ops service can check that a package belongs to a uid. */
    public static boolean supportsAppOpsCheck() {
        return PlatformVersion.isAtLeastKitKat();
    }
}
