package app.ui;

import java.io.InputStream;

/**
 * 基于{@link InputStream}的{@link BaseDecoder}。
 */
public class StreamDecoder extends BaseDecoder {
    public StreamDecoder(InputStream in) {
        // Without the flag, content is treated as untyped.
        this(in, false);
    }

    public StreamDecoder(InputStream in, boolean isTypedContent) {
        super(in, new DecoderConfig(false), isTypedContent);
    }

    public StreamDecoder(InputStream in, boolean batchTransmissionSupported, int i, byte[] k) {
        // The int and key bytes feed DecoderConfig directly instead of the fixed false setting.
        super(in, new DecoderConfig(i, k), batchTransmissionSupported);
    }
}
