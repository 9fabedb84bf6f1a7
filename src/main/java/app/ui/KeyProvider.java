package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class KeyProvider {

    private KeyProvider() {
    }

    public static int nextInt() {
        return XorShiftRandom.nextInt();
    }

    public static int key() {
        return XorShiftRandom.nextInt();
    }

    public static int value() {
        return XorShiftRandom.nextInt();
    }
}
