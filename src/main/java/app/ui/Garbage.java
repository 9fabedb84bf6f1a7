package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class Garbage {

    private Garbage() {
    }

    public static int nextInt() {
        return XorShiftRandom.nextInt();
    }
}
