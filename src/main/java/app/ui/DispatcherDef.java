package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class DispatcherDef {

    private DispatcherDef() {
    }

    public static int key() {
        return XorShiftRandom.nextInt();
    }
}
