package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.zip.ZipException;

/** Rules of the ciphers and codecs that the upload and device session rest on. */
@RunWith(RobolectricTestRunner.class)
public class CryptoRulesTest {

    private static final byte[] KEY = bytes(16, 3);
    private static final byte[] NONCE = bytes(13, 40);

    private static byte[] bytes(int length, int first) {
        byte[] b = new byte[length];
        for (int i = 0; i < length; i++) {
            b[i] = (byte) (first + i);
        }
        return b;
    }

    /** A header as the receiving side authenticates it: marker 0x1D and the size it recomputes. */
    private static byte[] receiverHeader(int plainLength) {
        return new byte[] {0x01, 0x02, 0x1D, 0x07, (byte) (plainLength % 256), (byte) (plainLength / 256)};
    }

    @Test
    public void ccmRoundTripMarksTheHeaderAndStoresTheSizeLowByteFirst() {
        byte[] plain = bytes(300, 9);
        byte[] sent = AesCipher.encryptAesCcm(plain, KEY, NONCE, receiverHeader(300));
        assertEquals(6 + 300 + AesCipher.TAG_SIZE, sent.length);
        assertEquals((byte) 0x9D, sent[2]);
        // 300 + 4 = 304 = 0x0130
        assertEquals(0x30, sent[4] & 0xFF);
        assertEquals(0x01, sent[5] & 0xFF);

        byte[] body = Arrays.copyOfRange(sent, 6, sent.length);
        byte[] received = AesCipher.decryptAesCcm(body, KEY, NONCE, receiverHeader(300));
        assertEquals((byte) 0x1D, received[2]);
        assertArrayEquals(plain, Arrays.copyOfRange(received, 6, received.length));
    }

    @Test
    public void ccmRejectsAChangedTagOrHeader() {
        byte[] sent = AesCipher.encryptAesCcm(bytes(20, 1), KEY, NONCE, receiverHeader(20));
        byte[] body = Arrays.copyOfRange(sent, 6, sent.length);
        byte[] badTag = body.clone();
        badTag[badTag.length - 1] ^= 1;
        try {
            AesCipher.decryptAesCcm(badTag, KEY, NONCE, receiverHeader(20));
            fail("a changed tag was accepted");
        } catch (CryptoException expected) {
        }
        byte[] otherHeader = receiverHeader(20);
        otherHeader[0] = 0x55;
        try {
            AesCipher.decryptAesCcm(body, KEY, NONCE, otherHeader);
            fail("a changed header was accepted");
        } catch (CryptoException expected) {
        }
    }

    @Test
    public void ccmRefusesMissingInputs() {
        try {
            AesCipher.encryptAesCcm(bytes(4, 0), KEY, NONCE, null);
            fail();
        } catch (CryptoException expected) {
        }
        try {
            AesCipher.decryptAesCcm(bytes(8, 0), null, NONCE, null);
            fail();
        } catch (CryptoException expected) {
        }
    }

    @Test
    public void sessionCipherEncryptsWithItsKeyAndRefusesWithoutOne() {
        SessionCipher fresh = new SessionCipher();
        try {
            fresh.encrypt(bytes(5, 0), bytes(16, 0));
            fail("encrypted without a session key");
        } catch (CryptoException expected) {
        }

        // as the upload gets it
        SessionCipher cipher = (SessionCipher) SessionCipher.staticDispatch(132645,
                (Object) RuntimeEnvironment.getApplication());
        cipher.createSessionKey();
        byte[] nonce = (byte[]) cipher.dispatch(148428);
        assertEquals(SessionCipher.NONCE_SIZE, nonce.length);
        assertFalse(Arrays.equals(nonce, (byte[]) cipher.dispatch(148428)));
        byte[] data = bytes(37, 11);
        byte[] encrypted = cipher.encrypt(data, nonce);
        assertEquals(48, encrypted.length);
        assertFalse(Arrays.equals(Arrays.copyOf(encrypted, 37), data));
        assertArrayEquals(data, cipher.decrypt(encrypted, nonce));
        try {
            cipher.decrypt(Arrays.copyOf(encrypted, 47), nonce);
            fail("a cut block was decrypted");
        } catch (CryptoException expected) {
        }
    }

    @Test
    public void utf8LengthsAndEncodingMatchTheJdk() {
        String text = "a\u00e9\u20ac\ud83d\ude00";
        assertEquals(1 + 2 + 3 + 4, (int) (Integer) Utf8Codec.invoke(104216, text));
        byte[] out = new byte[12];
        int end = (Integer) Utf8Codec.invokeStatic(306329, text, out, 2, 10);
        assertEquals(12, end);
        assertArrayEquals(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), Arrays.copyOfRange(out, 2, 12));
        try {
            Utf8Codec.invokeStatic(306329, text, new byte[9], 0, 9);
            fail("wrote past the room given");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.put((byte) 'x');
        Utf8Codec.invoke(303172, text, buffer);
        assertEquals(11, buffer.position());
        assertEquals("x" + text, new String(buffer.array(), 0, 11, java.nio.charset.StandardCharsets.UTF_8));
    }

    @Test
    public void utf8RejectsUnpairedSurrogatesAndInvalidBytes() {
        for (String bad : new String[] {"a\ud83d", "\ude00b", "\ud83dx"}) {
            try {
                Utf8Codec.invoke(104216, bad);
                fail("length of " + bad);
            } catch (InvalidSurrogateException expected) {
            }
        }
        assertTrue((Boolean) Utf8Codec.handleEvent(249491, new Object[] {"a\u00e9\ud83d\ude00".getBytes(
                java.nio.charset.StandardCharsets.UTF_8)}));
        byte[][] invalid = {
            {(byte) 0xC0, (byte) 0xAF},                         // overlong '/'
            {(byte) 0xE0, (byte) 0x80, (byte) 0xAF},            // overlong 3-byte
            {(byte) 0xED, (byte) 0xA0, (byte) 0x80},            // encoded surrogate
            {(byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80}, // past U+10FFFF
            {(byte) 0xE2, (byte) 0x82},                         // cut short
            {(byte) 0xC3, (byte) 0x41},                         // bad continuation
        };
        for (byte[] b : invalid) {
            assertFalse(Arrays.toString(b), (Boolean) Utf8Codec.handleEvent(249491, new Object[] {b}));
        }
    }

    @Test
    public void zipExtraFieldReadsBackWhatItWritesAndChecksItsCrc() throws Exception {
        ZipExtraField field = new ZipExtraField();
        field.dispatch(31590, "target.txt");   // name: a link
        field.dispatch(31591, 0755);           // mode
        field.dispatch(31592, 1000);           // owner
        field.dispatch(31589, 50);             // group
        byte[] data = (byte[]) field.dispatch(34606); // 3026: the field data
        assertEquals("target.txt".length() + 14, data.length);

        ZipExtraField read = new ZipExtraField();
        read.readFrom(data, 0, data.length);
        assertEquals("target.txt", read.name);
        assertEquals(0755 | 0xA000, read.flags);
        assertEquals(1000, read.offset);
        assertEquals(50, read.size);

        data[data.length - 1] ^= 1;
        try {
            new ZipExtraField().readFrom(data, 0, data.length);
            fail("a changed body passed the CRC");
        } catch (ZipException expected) {
        }
    }
}
