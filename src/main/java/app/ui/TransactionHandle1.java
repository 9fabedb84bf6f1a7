package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class TransactionHandle1 {

    private TransactionHandle1() {
    }

    public static int id() {
        return XorShiftRandom.nextInt();
    }
}
