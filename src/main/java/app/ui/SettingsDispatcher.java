package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Answers setting queries for the fixed defaults. Case 2 tells whether the running app is a
 * debuggable build, false while no application context is published.
 */
public final class SettingsDispatcher {

    private SettingsDispatcher() {
    }

    public static Object query(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Context context = AppContextHolder.context;
                return context != null
                        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            }
            default:
                return null;
        }
    }
}
