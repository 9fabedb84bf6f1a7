/*
 * Decides whether the app runs as an instant app and caches the answer for one application
 * context. On newer platforms it asks the package manager. On older ones it probes the class
 * loader for the instant-apps runtime class. Both cache fields are read and written only while
 * holding the lock on the class.
 */
package app.ui;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class InstantAppDetector {
    /**
     * The application context the cached answer was computed for, compared by identity.
     */
    public static Context appContext;
    public static Boolean cachedResult;

    public static Object route(int opcode, Object ... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                Context context = (Context)args[0];
                synchronized (InstantAppDetector.class) {
                    Context applicationContext = context.getApplicationContext();
                    // Reuse the cached answer while the application context is unchanged.
                    if (appContext != null && cachedResult != null && appContext == applicationContext) {
                        return cachedResult;
                    }
                    // Cleared first, so if the lookup below throws, the next call recomputes
                    // instead of reusing an old answer.
                    cachedResult = null;
                    if (PlatformUtils.isAtLeastO()) {
                        cachedResult = applicationContext.getPackageManager().isInstantApp();
                    } else {
                        // If the runtime class can be loaded, the app counts as an instant app.
                        try {
                            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                            cachedResult = Boolean.TRUE;
                        } catch (ClassNotFoundException classNotFoundException) {
                            cachedResult = Boolean.FALSE;
                        }
                    }
                    appContext = applicationContext;
                    return cachedResult;
                }
            }
        }
        return null;
    }

    public InstantAppDetector() {
    }

    @KeepForSdk
    public static boolean isInstantApp2(Context context) {
        return (boolean) InstantAppDetector.route(287380, context);
    }
}
