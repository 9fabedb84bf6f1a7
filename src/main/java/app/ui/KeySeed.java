package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class KeySeed {

    private KeySeed() {
    }

    public static int nextInt() {
        return XorShiftRandom.nextInt();
    }
}
