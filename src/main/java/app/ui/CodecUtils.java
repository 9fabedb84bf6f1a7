package app.ui;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

/**
 * Prepares content for sending: deflates it, then optionally Base64-encodes it.
 */
public final class CodecUtils {

    public static byte[] encode(byte[] data, boolean base64) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length / 2 + 16);
        byte[] buffer = new byte[4096];
        try {
            while (!deflater.finished()) {
                int n = deflater.deflate(buffer);
                out.write(buffer, 0, n);
            }
        } finally {
            deflater.end();
        }
        byte[] compressed = out.toByteArray();
        return base64 ? Base64.encode(compressed, Base64.NO_WRAP) : compressed;
    }
}
