package app.ui;

import android.os.SystemClock;

/**
 * The default clock, backed by the system's wall clock, nanosecond timer and time since boot.
 */
public final class ClockProvider implements Clock {
    private static final ClockProvider INSTANCE = new ClockProvider();

    private ClockProvider() {
    }

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long currentNanos() {
        return System.nanoTime();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
