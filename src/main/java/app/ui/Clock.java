package app.ui;

/**
 * A source of wall-clock time and of a monotonic nanosecond counter.
 */
public interface Clock {
    long currentTimeMillis();

    long currentNanos();
}
