/*
 * Defines a key string, a fixed stats service component and integer codes for wake lock event
 * types and flags.
 */
package app.ui;

import android.content.ComponentName;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class WakeLockStats {

    @KeepForSdk
    public static final String WAKE_LOCK_KEY = "WAKE_LOCK_KEY";

    public static final ComponentName STATS_SERVICE =
            new ComponentName("com.google.android.gms",
                    "com.google.android.gms.common.stats.GmsCoreStatsService");
    /**
     * Every type above zero and both flags use separate bits, so they combine by OR: TYPE_ACQUIRE
     * | FLAG_TIMED gives 0x21.
     */
    public static int TYPE_NONE    = 0x0;
    public static int TYPE_ACQUIRE = 0x1;
    public static int TYPE_RELEASE = 0x2;
    public static int TYPE_TIMEOUT = 0x4;
    public static int TYPE_CANCEL  = 0x8;
    public static int FLAG_HELD  =   0x10;
    public static int FLAG_TIMED =   0x20;
    public static int TYPE_DEFAULT = TYPE_ACQUIRE;

}
