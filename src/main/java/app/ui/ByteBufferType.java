package app.ui;

/**
 * Kinds of byte buffers that are recycled, each with the size a new one gets.
 */
public enum ByteBufferType {
    READ_IO_BUFFER(4000),
    WRITE_ENCODING_BUFFER(4000),
    WRITE_CONCAT_BUFFER(2000);

    public final int size;

    ByteBufferType(int size) {
        this.size = size;
    }

    /**
     * Code 3 gives the size of the kind in args[0].
     */
    public static Object fetch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return ((ByteBufferType) args[0]).size;
            default:
                return null;
        }
    }
}
