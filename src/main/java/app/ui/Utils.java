package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class Utils {

    private Utils() {
    }

    public static int xorKey() {
        return XorShiftRandom.nextInt();
    }
}
