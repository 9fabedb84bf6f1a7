package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class SwitchKey {

    private SwitchKey() {
    }

    public static int value() {
        return XorShiftRandom.nextInt();
    }
}
