package app.ui;

/**
 * Process-wide counter that hands out successive values for the key masks.
 */
public final class Counter2 {
    public static int count = 0;

    public static synchronized int next() {
        return count++;
    }

    public static int nextCount() {
        return next();
    }
}
