package app.ui;

import android.os.SystemClock;

/**
 * Wall clock time, a nanosecond counter and time since boot.
 */
public class TimeSource implements Clock {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long currentNanos() {
        return System.nanoTime();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
