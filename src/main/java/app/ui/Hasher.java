package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class Hasher {

    private Hasher() {
    }

    public static int customRandomIt() {
        return XorShiftRandom.nextInt();
    }
}
