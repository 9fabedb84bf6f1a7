package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64. The URL-safe form uses '-' and '_' and no padding; a positive line length breaks the
 * output into lines of that many chars (rounded down to a multiple of 4), each followed by the
 * separator. Decoding takes either alphabet and skips any other byte.
 */
public class ByteCodec extends BlockCompressor {

    public static final byte[] CRLF = {'\r', '\n'};

    public final boolean urlSafe;
    public final int lineLength;
    public final byte[] lineSeparator;

    public ByteCodec(boolean urlSafe) {
        this.urlSafe = urlSafe;
        this.lineLength = 0;
        this.lineSeparator = CRLF;
    }

    public ByteCodec(int lineLength, byte[] lineSeparator) {
        this.urlSafe = false;
        this.lineLength = lineLength;
        this.lineSeparator = lineSeparator;
    }

    @Override
    public byte[] encodeAll(byte[] data) {
        if (urlSafe) {
            return Base64.getUrlEncoder().withoutPadding().encode(data);
        }
        int perLine = lineLength / 4 * 4;
        if (perLine <= 0) {
            return Base64.getEncoder().encode(data);
        }
        byte[] plain = Base64.getEncoder().encode(data);
        int lines = (plain.length + perLine - 1) / perLine;
        byte[] out = new byte[plain.length + lines * lineSeparator.length];
        int pos = 0;
        for (int start = 0; start < plain.length; start += perLine) {
            int n = Math.min(perLine, plain.length - start);
            System.arraycopy(plain, start, out, pos, n);
            pos += n;
            System.arraycopy(lineSeparator, 0, out, pos, lineSeparator.length);
            pos += lineSeparator.length;
        }
        return out;
    }

    @Override
    public byte[] decodeAll(byte[] data) {
        StringBuilder clean = new StringBuilder(data.length);
        for (byte b : data) {
            char c = (char) (b & 0xff);
            if (c == '-') {
                c = '+';
            } else if (c == '_') {
                c = '/';
            }
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '+' || c == '/') {
                clean.append(c);
            }
        }
        // A single char left over carries no whole byte and is dropped.
        if (clean.length() % 4 == 1) {
            clean.setLength(clean.length() - 1);
        }
        return Base64.getDecoder().decode(withPadding(clean).getBytes(StandardCharsets.US_ASCII));
    }

    private static String withPadding(StringBuilder text) {
        while (text.length() % 4 != 0) {
            text.append('=');
        }
        return text.toString();
    }
}
