package app.ui;

/**
 * A source of wall-clock time, of a monotonic nanosecond counter and of time since boot.
 */
public interface Clock {
    long currentTimeMillis();

    long currentNanos();

    long elapsedRealtime();
}
