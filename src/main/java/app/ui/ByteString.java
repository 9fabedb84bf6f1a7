package app.ui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Immutable bytes of a length-delimited field. Static dispatch 19 copies (array, offset, length),
 * 21 wraps an array without copying; accessor 20 encodes a string as UTF-8.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 19: {
                int offset = (Integer) args[1];
                return new ByteString(Arrays.copyOfRange((byte[]) args[0], offset, offset + (Integer) args[2]));
            }
            case 20:
                return new ByteString(((String) args[0]).getBytes(StandardCharsets.UTF_8));
            case 21:
                return new ByteString((byte[]) args[0]);
        }
        return null;
    }

    public static Object accessor(int code, Object... args) {
        return dispatch(code, args);
    }

    /** Code 1 gives the size. */
    public Object dispatch(int code) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return bytes.length;
        }
        return null;
    }

    /** The same codes as {@link #dispatch(int)}. */
    public Object invoke(int code) {
        return dispatch(code);
    }

    /** A copy of the bytes. */
    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** Writes the bytes themselves, without a length prefix. */
    public void writeTo(Sizes out) throws IOException {
        out.write(bytes, 0, bytes.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
