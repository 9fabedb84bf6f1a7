package app.ui;

import java.io.InputStream;

/**
 * 基于{@link InputStream}的{@link CodecInputStream}。
 */
public class StreamDecoder extends CodecInputStream {
    public StreamDecoder(InputStream in) {
        // Without the flag, content is treated as untyped.
        this(in, false);
    }

    public StreamDecoder(InputStream in, boolean isTypedContent) {
        super(in, new ByteCodec(false), isTypedContent);
    }

    public StreamDecoder(InputStream in, boolean batchTransmissionSupported, int i, byte[] k) {
        // The int and key bytes feed ByteCodec directly instead of the fixed false setting.
        super(in, new ByteCodec(i, k), batchTransmissionSupported);
    }
}
