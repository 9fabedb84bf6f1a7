package app.ui;

/**
 * Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int dispatchKey() {
        return XorShiftRandom.nextInt();
    }
}
