package app.ui;

/**
 * Counter of the shared network state.
 */
public final class Stats {
    public static int count = 0;
}
