package app.ui;

/**
 * Bit mask test used by Sizing.
 */
public final class BitMask {

    private BitMask() {
    }

    /** The bits of value that mask selects. */
    public static int apply(int mask, int value) {
        return mask & value;
    }
}
