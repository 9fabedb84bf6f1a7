package app.ui;

/**
 * Covers 2048 up to 65535, the range that needs the mask 63488; computeOffset maps 2048 to 0.
 */
public final class SecondaryImpl extends Sizing {
    public static final int MIN_VALUE = 2048;
    public static final int MODULUS = 65536 - MIN_VALUE;

    @Override
    public int count() {
        return MODULUS;
    }

    @Override
    public int lookup(int value) {
        int remainder = value % MODULUS;
        return (remainder < 0 ? remainder + MODULUS : remainder) + MIN_VALUE;
    }

    @Override
    public boolean hasOffset(int value) {
        return value >= MIN_VALUE && value < MIN_VALUE + MODULUS;
    }

    @Override
    public int computeOffset(int value) {
        return value - MIN_VALUE;
    }
}
