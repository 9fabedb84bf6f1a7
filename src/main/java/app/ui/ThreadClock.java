/*
 * threadCpuTime reports SystemClock.currentThreadTimeMillis(), the milliseconds the calling thread
 * has spent running, not wall-clock time.
 */
package app.ui;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;

public class ThreadClock {
    @KeepForSdk
    public static long threadCpuTime(Clock clock) {
        return (Long)dispatch(290537, clock);
    }

    public static Object dispatch(int i, Object... args) {
        switch(i % (0xb0918c43 ^ DispatchKey.seed())) {
            case 1: {
                Clock clock = (Clock)args[0];
                // Values are per thread, so a reading taken on one thread cannot be compared with
                // one taken on another.
                return SystemClock.currentThreadTimeMillis();
            }
        }
        return null;
    }
}
