package app.ui;

/**
 * Encoding of the frames of a sub-protocol.
 */
public enum ResourceOwner {
    TEXT, BINARY;

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return hashCode();
            default:
                return null;
        }
    }
}
