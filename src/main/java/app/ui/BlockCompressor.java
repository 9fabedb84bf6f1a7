package app.ui;

import java.util.Arrays;

/**
 * Codec that streams take bytes through in pieces, keeping its state in a CodecContext. Input is
 * gathered in the context until its end (a negative length) and is then converted whole; the
 * results are read out after that. Codes, each with the context last: 6 encode and 4 decode
 * (bytes, offset, length), 2 how many result bytes are ready, 16 read results (bytes, offset,
 * length) giving how many were copied.
 */
public abstract class BlockCompressor {

    /** The encoded form of data. */
    public abstract byte[] encodeAll(byte[] data);

    /** The bytes that data encodes. */
    public abstract byte[] decodeAll(byte[] data);

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6:
                take((byte[]) args[0], (Integer) args[1], (Integer) args[2], (CodecContext) args[3], true);
                return null;
            case 4:
                take((byte[]) args[0], (Integer) args[1], (Integer) args[2], (CodecContext) args[3], false);
                return null;
            case 2:
                return available((CodecContext) args[0]);
            case 16: {
                byte[] out = (byte[]) args[0];
                int offset = (Integer) args[1];
                int length = (Integer) args[2];
                CodecContext context = (CodecContext) args[3];
                int count = Math.min(available(context), length);
                if (count > 0) {
                    System.arraycopy(context.buffer, context.readPos, out, offset, count);
                    context.readPos += count;
                }
                return count;
            }
            default:
                return null;
        }
    }

    private static int available(CodecContext context) {
        return context.eof && context.buffer != null ? context.position - context.readPos : 0;
    }

    private void take(byte[] data, int offset, int length, CodecContext context, boolean encode) {
        if (context.eof) {
            return;
        }
        if (context.buffer == null) {
            context.buffer = new byte[64];
        }
        if (length < 0) {
            byte[] input = Arrays.copyOf(context.buffer, context.position);
            byte[] result = encode ? encodeAll(input) : decodeAll(input);
            context.buffer = result;
            context.position = result.length;
            context.readPos = 0;
            context.eof = true;
            return;
        }
        if (context.position + length > context.buffer.length) {
            context.buffer = Arrays.copyOf(context.buffer, Math.max(context.buffer.length * 2, context.position + length));
        }
        System.arraycopy(data, offset, context.buffer, context.position, length);
        context.position += length;
    }
}
