package app.ui;

/**
 * Upper bound of the shared network state's range.
 */
public final class RangeHolder {
    public static int bound = Integer.MAX_VALUE / 2;
}
