package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads a zip archive entry by entry: readRawRecord moves to the next entry, and read gives that
 * entry's uncompressed bytes. Static code 27 tells whether the leading bytes of a stream are a zip
 * signature.
 */
public class RecordStream extends InputStream {

    /** Local file header, and the end record of an empty archive. */
    public static final byte[] LOCAL_HEADER = {0x50, 0x4b, 0x03, 0x04};
    public static final byte[] EMPTY_ARCHIVE = {0x50, 0x4b, 0x05, 0x06};

    public final ZipInputStream zip;

    public RecordStream(InputStream in) {
        this.zip = new ZipInputStream(in);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 27: {
                byte[] signature = (byte[]) args[0];
                int length = (Integer) args[1];
                return startsWith(signature, length, LOCAL_HEADER) || startsWith(signature, length, EMPTY_ARCHIVE);
            }
            default:
                return null;
        }
    }

    private static boolean startsWith(byte[] signature, int length, byte[] expected) {
        if (length < expected.length) {
            return false;
        }
        for (int i = 0; i < expected.length; i++) {
            if (signature[i] != expected[i]) {
                return false;
            }
        }
        return true;
    }

    /** The next entry, or null at the end of the archive. */
    public Writable readRawRecord() throws IOException {
        ZipEntry entry = zip.getNextEntry();
        return entry == null ? null : new Writable(entry);
    }

    public FileInfo readFileInfo() throws IOException {
        return readRawRecord();
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public int read() throws IOException {
        return zip.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return zip.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        zip.close();
    }
}
