package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class RuntimeKey {

    private RuntimeKey() {
    }

    public static int value() {
        return XorShiftRandom.nextInt();
    }

    public static int get() {
        return XorShiftRandom.nextInt();
    }
}
