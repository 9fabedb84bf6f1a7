package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Extra field that carries a text (such as a name or comment) in UTF-8 together with the CRC-32
 * of the bytes that the entry stores for it otherwise. Its data is a version byte (1), the CRC,
 * low byte first, and the UTF-8 text; local and central directory data are the same.
 */
public abstract class NamedBytesBase implements ExtraField, DispatchTarget {

    public static final int VERSION = 1;

    /** CRC-32 of the entry's own bytes for the text. */
    public long nameCrc;
    /** The text in UTF-8. */
    public byte[] text;

    public NamedBytesBase() {
    }

    public NamedBytesBase(String text, byte[] bytes) {
        this(text, bytes, 0, bytes.length);
    }

    public NamedBytesBase(String text, byte[] bytes, int offset, int length) {
        CRC32 crc = new CRC32();
        crc.update(bytes, offset, length);
        this.nameCrc = crc.getValue();
        this.text = text.getBytes(StandardCharsets.UTF_8);
    }

    private byte[] data() {
        if (text == null) {
            return null;
        }
        byte[] data = new byte[5 + text.length];
        data[0] = VERSION;
        System.arraycopy((byte[]) ZipLongBytes.dispatchStatic(120011, nameCrc), 0, data, 1, 4);
        System.arraycopy(text, 0, data, 5, text.length);
        return data;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        try {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 687:
                case 405: {
                    byte[] data = data();
                    return new ZipHeaderBytes(data == null ? 0 : data.length);
                }
                case 710:
                case 3026:
                    return data();
                case 1312:
                case 3153: {
                    byte[] buffer = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    if (length < 5) {
                        throw new ZipException("Extra field is " + length + " bytes, at least 5 are needed");
                    }
                    if (buffer[offset] != VERSION) {
                        throw new ZipException("Unsupported extra field version " + buffer[offset]);
                    }
                    nameCrc = (Long) ZipLongBytes.dispatchStatic(186331, buffer, offset + 1);
                    text = new byte[length - 5];
                    System.arraycopy(buffer, offset + 5, text, 0, text.length);
                    return null;
                }
                default:
                    return null;
            }
        } catch (ZipException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
