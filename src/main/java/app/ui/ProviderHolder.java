/*
 * Creates one process-wide SchedulerSource lazily, as a SchedulerFactory, and returns the same
 * instance on later requests.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ProviderHolder {
    /**
     * Stays null until the creating case first runs.
     */
    public static SchedulerSource instance = null;

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                // Locking on the class keeps concurrent first calls from creating two instances.
                synchronized (ProviderHolder.class) {
                    if (instance == null) {
                        instance = new SchedulerFactory();
                    }

                    return instance;
                }
            default:
                return null;
        }
    }

    @KeepForSdk
    public static SchedulerSource getInstance() {
        return (SchedulerSource)dispatch(88426, new Object[0]);
    }
}
