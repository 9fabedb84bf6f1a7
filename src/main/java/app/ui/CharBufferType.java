package app.ui;

/**
 * Kinds of char buffers that are recycled, each with the size a new one gets at least.
 */
public enum CharBufferType {
    TOKEN_BUFFER(2000),
    CONCAT_BUFFER(2000),
    TEXT_BUFFER(200),
    NAME_COPY_BUFFER(200);

    public final int size;

    CharBufferType(int size) {
        this.size = size;
    }

    /**
     * Code 3 gives the size of the kind in args[0].
     */
    public static Object resolve(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return ((CharBufferType) args[0]).size;
            default:
                return null;
        }
    }
}
