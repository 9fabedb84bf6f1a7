package app.ui;

/**
 * Class that builds a byte[] of fixed size.
 */
public final class ByteArrayBuilder {
    public final byte[] buffer;
    public final Sizes output;

    /**
     * Constructs a new output builder of the specified fixed {@code size}.
     */
    public ByteArrayBuilder(int size) {
        // The buffer length is fixed here; the writer created next is built over this buffer.
        buffer = new byte[size];
        output = (Sizes) Sizes.dispatchCreate(135881, new Object[]{buffer});
    }

    /**
     * The input is not used; only the size matters.
     */
    public ByteArrayBuilder(int size, ByteIterator2 input) {
        this(size);
    }

    private Object dispatchBuild(int argn, Object... args) {
        Object result = null;
        switch (argn % (0xB0918C43 ^ Utils.xorKey())) {
            case 1:
                // The whole buffer must have been written before it is handed out.
                if (((Integer) output.invoke(183201)) != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                return result = new BufferResult(buffer);
            case 2:
                return result = output;
            default:
                return null;
        }
    }

    public Object invoke(int argn, final Object... args) {
        return dispatchBuild(argn, args);
    }
}
