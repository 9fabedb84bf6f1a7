package app.ui;

/** Runtime key of the flattened dispatch, the same as {@link XorShiftRandom}'s: modulus 3158. */
public final class DispatchKey {

    private DispatchKey() {
    }

    public static int value() {
        return XorShiftRandom.nextInt();
    }

    public static int seed() {
        return XorShiftRandom.nextInt();
    }

    public static int get() {
        return XorShiftRandom.nextInt();
    }

    public static int nextInt() {
        return XorShiftRandom.nextInt();
    }

    public static int mask() {
        return XorShiftRandom.nextInt();
    }
}
