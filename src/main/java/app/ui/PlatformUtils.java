package app.ui;

import android.os.Build;

/** Platform release checks. */
public final class PlatformUtils {

    private PlatformUtils() {
    }

    /** Application lifecycle callbacks exist from API 14. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 14;
    }

    /** App ops package checks exist from API 19. */
    public static boolean supportsAppOpsCheck() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /** Instant apps exist from API 26. */
    public static boolean supportsInstantApps() {
        return isAtLeastO();
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
