package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class Execution {

    private Execution() {
    }

    public static int getActorId() {
        return XorShiftRandom.nextInt();
    }
}
