/*
 * Converts between raw bytes and text of '0' and '1' characters, eight characters per byte. The
 * static convert method does the bit work and recurses into itself for its empty-input test, while
 * the private dispatcher checks argument types and calls it. The interface methods pass their
 * argument to the dispatcher with a fixed opcode. Both switches pick a case by the remainder of
 * the opcode modulo a value mixed from a constant and XorShiftRandom.nextInt().
 */
package app.ui;

public class BitCodec implements Codec, ByteTransform {
    public static final int BIT_7 = 128;
    public static final int BIT_5 = 32;
    public static final int BIT_0 = 1;
    public static final int BIT_4 = 16;
    public static final int BIT_3 = 8;
    public static final int BIT_6 = 64;
    public static final int BIT_2 = 4;
    public static final int BIT_1 = 2;
    public static final char[] EMPTY_CHARS = new char[0];
    public static final byte[] EMPTY_BYTES;
    /**
     * Index j holds the mask for bit j (value 2 to the power j), so index 7 is the most
     * significant bit.
     */
    public static final int[] BIT_MASKS;

    static {
        EMPTY_BYTES = new byte[0];
        BIT_MASKS = new int[]{1, 2, 4, 8, 16, 32, 64, 128};
    }

    private Object convertDispatch(int op, Object... args) {
        try {
            // Any exception from a case is caught below and rethrown unchanged, so checked
            // exceptions pass through undeclared.
            switch (op % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1: {
                    String text = (String) args[0];
                    // A null string yields the shared empty array instead of failing on
                    // toCharArray.
                    return text == null ? EMPTY_BYTES : (byte[]) convert(0x0000f6bd, text.toCharArray());
                }
                case 320:
                    return (byte[]) convert(0x00035335, (byte[]) args[0]);
                case 438: {
                    Object value = args[0];
                    // Anything other than a byte array, null included, is rejected with
                    // DispatchException before the cast.
                    if (!(value instanceof byte[])) {
                        throw new DispatchException("argument not a byte array");
                    }
                    return (char[]) convert(0x00040c40, (byte[]) value);
                }
                case 533:
                    return (byte[]) convert(0x00022b22, (byte[]) args[0]);
                case 2950: {
                    Object value = args[0];
                    // This case takes null, byte[], char[] or String; char[] and String go through
                    // the same character route, and any other type raises AppException.
                    if (value == null) {
                        return EMPTY_BYTES;
                    }
                    if (value instanceof byte[]) {
                        return (byte[]) convert(0x00022b22, (byte[]) value);
                    }
                    if (value instanceof char[]) {
                        return (byte[]) convert(0x0000f6bd, (char[]) value);
                    }
                    if (!(value instanceof String)) {
                        throw new AppException("argument not a byte array");
                    }
                    return (byte[]) convert(0x0000f6bd, ((String) value).toCharArray());
                }
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static Object convert(int op, Object... args) {
        switch (op % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4: {
                byte[] bytes = (byte[]) args[0];
                // The nested call is read as a boolean; when it is true the shared empty array is
                // returned without allocating.
                if ((boolean) convert(0x00045642, bytes)) {
                    return EMPTY_BYTES;
                }
                // every '1' sets the matching bit, reading each group of eight from the end
                byte[] out = new byte[bytes.length >> 3];
                int bit = bytes.length - 1;
                for (int i = 0; i < out.length; i++, bit -= 8) {
                    for (int j = 0; j < BIT_MASKS.length; j++) {
                        if (bytes[bit - j] == '1') {
                            out[i] = (byte) (out[i] | BIT_MASKS[j]);
                        }
                    }
                }
                return out;
            }
            case 5: {
                char[] chars = (char[]) args[0];
                // Same packing as the byte case, but for a char array, with its own null and empty
                // test.
                if (chars == null || chars.length == 0) {
                    return EMPTY_BYTES;
                }
                byte[] out = new byte[chars.length >> 3];
                int bit = chars.length - 1;
                for (int i = 0; i < out.length; i++, bit -= 8) {
                    for (int j = 0; j < BIT_MASKS.length; j++) {
                        if (chars[bit - j] == '1') {
                            out[i] = (byte) (out[i] | BIT_MASKS[j]);
                        }
                    }
                }
                return out;
            }
            case 6: {
                byte[] bytes = (byte[]) args[0];
                // True for null or zero length; the other cases use this result as their
                // empty-input test.
                return bytes == null || bytes.length == 0;
            }
            case 7: {
                byte[] bytes = (byte[]) args[0];
                if ((boolean) convert(0x00045642, bytes)) {
                    return EMPTY_BYTES;
                }
                // The reverse of packing: each input byte gives eight characters, with byte 0
                // filling the last group and its most significant bit first, so {2, 1} gives
                // "0000000100000010" as bytes.
                byte[] out = new byte[bytes.length << 3];
                int bit = out.length - 1;
                for (int i = 0; i < bytes.length; i++, bit -= 8) {
                    for (int j = 0; j < BIT_MASKS.length; j++) {
                        if ((bytes[i] & BIT_MASKS[j]) == 0) {
                            out[bit - j] = '0';
                        } else {
                            out[bit - j] = '1';
                        }
                    }
                }
                return out;
            }
            case 8: {
                byte[] bytes = (byte[]) args[0];
                if ((boolean) convert(0x00045642, bytes)) {
                    return EMPTY_CHARS;
                }
                // Same layout as the byte case above, written into chars instead.
                char[] out = new char[bytes.length << 3];
                int bit = out.length - 1;
                for (int i = 0; i < bytes.length; i++, bit -= 8) {
                    for (int j = 0; j < BIT_MASKS.length; j++) {
                        if ((bytes[i] & BIT_MASKS[j]) == 0) {
                            out[bit - j] = '0';
                        } else {
                            out[bit - j] = '1';
                        }
                    }
                }
                return out;
            }
            case 9: {
                byte[] bytes = (byte[]) args[0];
                // Wraps the character result of a nested convert call in a String.
                return new String((char[]) convert(0x00040c40, bytes));
            }
            default:
                return null;
        }
    }

    @Override
    public byte[] transform(byte[] data) {
        return (byte[]) convertDispatch(0x00043ed0, data);
    }

    @Override
    public Object encodeObject(Object input) throws DispatchException {
        Object result = convertDispatch(0x00031736, input);
        return result;
    }

    @Override
    public byte[] packBits(byte[] bits) {
        return (byte[]) convertDispatch(0x00007d71, bits);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return convertDispatch(opcode, args);
    }

    @Override
    public Object decodeObject(Object input) throws AppException {
        return convertDispatch(0x0001023e, input);
    }

    /**
     * The generic cast is unchecked, so any Throwable is thrown as is; the RuntimeException return
     * type only lets callers write "throw rethrow(e)", and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
