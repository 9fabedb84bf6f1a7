package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The base64 stream: decoding by default, encoding with the flag, lines when asked. */
public class StreamDecoderRulesTest {

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[3];
        for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static ByteArrayInputStream bytes(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void decodesByDefaultEncodesWithTheFlagAndBreaksLines() throws IOException {
        // Line breaks and other bytes in the input are skipped; a missing padding is tolerated.
        assertEquals("hello world", readAll(new StreamDecoder(bytes("aGVsbG8g\r\nd29y bGQ"))));
        assertEquals("aGVsbG8gd29ybGQ=", readAll(new StreamDecoder(bytes("hello world"), true)));
        assertEquals("aGVs\nbG8g\nd29y\nbGQ=\n",
                readAll(new StreamDecoder(bytes("hello world"), true, 6, new byte[] {'\n'})));
        // Byte at a time, high bytes intact.
        StreamDecoder single = new StreamDecoder(bytes("/w=="));
        assertEquals(0xff, single.read());
        assertEquals(-1, single.read());
        assertArrayEquals(new byte[0], readAll(new StreamDecoder(bytes(""))).getBytes(StandardCharsets.ISO_8859_1));
    }
}
