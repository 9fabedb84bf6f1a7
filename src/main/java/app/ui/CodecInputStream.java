package app.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream through a codec: what comes out is the encoded (or, when encode is false, the
 * decoded) form of what the wrapped stream gives.
 */
public class CodecInputStream extends FilterInputStream {

    public final BlockCompressor codec;
    public final boolean encode;
    public final CodecContext context = new CodecContext();
    public final byte[] single = new byte[1];

    public CodecInputStream(InputStream in, BlockCompressor codec, boolean encode) {
        super(in);
        this.codec = codec;
        this.encode = encode;
    }

    @Override
    public int read() throws IOException {
        int n = read(single, 0, 1);
        while (n == 0) {
            n = read(single, 0, 1);
        }
        return n < 0 ? -1 : single[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        if (offset < 0 || length < 0 || offset + length > b.length) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        byte[] chunk = new byte[4096];
        while ((Integer) codec.dispatch(3160, context) == 0) {
            if (context.eof) {
                return -1;
            }
            int n = in.read(chunk);
            codec.dispatch(encode ? 3164 : 3162, chunk, 0, n, context);
        }
        return (Integer) codec.dispatch(3174, b, offset, length, context);
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
