package app.ui;

import com.pririrex.vvlogger.VVLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Compresses an upload package with gzip.
 */
public class GzipCompressor {
    public static final VVLogger logger = new VVLogger();

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return compress((byte[]) args[0]);
            default:
                return null;
        }
    }

    /**
     * The gzip form of the data, or null when the data is null or compression fails.
     */
    private byte[] compress(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length);
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(data);
        } catch (IOException e) {
            logger.logError("NW_ADAPTER", "gzip compression failed: " + e.getMessage(), "2316");
            return null;
        }
        return bytes.toByteArray();
    }
}
