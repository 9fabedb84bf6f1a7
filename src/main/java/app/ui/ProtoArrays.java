/*
 * Holds shared size constants and zero-length arrays, plus a helper that counts consecutive fields
 * with the same tag in a CodedByteReader. countRepeated forwards to dispatchCountRepeated, which
 * skips the current field and keeps skipping while the next tag equals the given one. It then
 * hands a value it saved earlier back to the reader before returning the count.
 */
package app.ui;

import java.io.IOException;

public final class ProtoArrays {
    public static final int SMALL_LIMIT = 11;
    public static final int LARGE_LIMIT = 26;
    public static final int BLOCK_SIZE = 16;
    public static final int MAX_DEPTH = 12;
    /**
     * Zero-length arrays have no elements that could change, so these single instances can be
     * shared wherever an empty result is needed.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final double[] EMPTY_DOUBLES = new double[0];
    public static final boolean[] EMPTY_BOOLEANS = new boolean[0];
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final byte[][] EMPTY_BYTE_ARRAYS = new byte[0][];
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final int countRepeated(CodedByteReader input, int tag) throws IOException {
        // The Integer result is unboxed, so a code that reaches no case would throw
        // NullPointerException here.
        return (Integer) dispatchCountRepeated(274748, input, tag);
    }

    public static Object dispatchCountRepeated(int opcode, Object ... args) {
        try {
            int count;
            int oldLimit;

            switch (opcode % (0xb0918c43 ^ OpcodeKey.mask())) {
                case 2:
                    CodedByteReader input = (CodedByteReader) args[0];
                    int tag = (Integer) args[1];

                    // An int is read from the reader before any skipping, and it is passed back
                    // with the tag once counting ends.
                    oldLimit = (Integer) input.dispatch(34739);
                    input.skipField(tag);
                    // The field at the current position is counted before the loop, so the result
                    // is at least 1. For example, three fields with tag 10 followed by one with
                    // tag 18 give a count of 3.
                    count = 1;
                    while (input.readTag() == tag) {
                        input.skipField(tag);
                        ++count;
                    }
                    input.dispatch(107384, oldLimit, tag);
                    return Integer.valueOf(count);
            default:
                break;
            }

            return null;
        } catch (Throwable thrown) {
            // Any Throwable, including the IOException that countRepeated declares, is rethrown
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
