package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Utility for zip file operations.
 */
public final class ZipUtil {

    /**
     * Signature of the End Of Central Directory record, as the int value of its four bytes in the
     * little-endian order zip files use.
     */
    public static final int EOCD_SIGNATURE = 0x06054b50;
    /**
     * Size in bytes of the End Of Central Directory record when its comment is empty.
     */
    public static final int EOCD_MIN_SIZE = 22;
    /**
     * Read buffer size for the CRC pass, 16 KiB.
     */
    public static final int CHUNK_SIZE = 16384;

    public static Object dispatch(int msg, Object... args) {
        try {
            // The branch is chosen by msg modulo a divisor derived from DispatchKey.value(), so
            // message numbers only select a case together with that key.
            switch (msg % (0xb0918c43 ^ DispatchKey.value())) {
                case 2: {
                    // CRC32 over the bytes of the central directory
                    RandomAccessFile raf = (RandomAccessFile) args[0];
                    CentralDirectory info = (CentralDirectory) args[1];
                    CRC32 crc = new CRC32();
                    // Counts the bytes left in the central directory. Each read is capped by it,
                    // so no bytes past the directory enter the CRC.
                    long stillToRead = info.size;
                    raf.seek(info.offset);
                    byte[] buffer = new byte[CHUNK_SIZE];
                    // The cast to int cannot overflow, since the value is never above CHUNK_SIZE.
                    // A zero-size directory reads 0 bytes, breaks at once and returns the CRC of
                    // no data.
                    int length = raf.read(buffer, 0, (int) Math.min(CHUNK_SIZE, stillToRead));
                    while (length != -1) {
                        crc.update(buffer, 0, length);
                        stillToRead -= length;
                        // Stops once the whole directory is hashed. A -1 before that ends the loop
                        // with no error, and the CRC then covers only the bytes read.
                        if (stillToRead == 0) {
                            break;
                        }
                        length = raf.read(buffer, 0, (int) Math.min(CHUNK_SIZE, stillToRead));
                    }
                    return crc.getValue();
                }
                case 3: {
                    RandomAccessFile raf = (RandomAccessFile) args[0];
                    // Starts the search at the latest position the record can begin. A file under
                    // 22 bytes cannot hold it.
                    long endSigOffset = raf.length() - EOCD_MIN_SIZE;
                    if (endSigOffset < 0) {
                        throw new ZipException("File too short to be a zip file: " + raf.length());
                    }
                    // Example: for a 100000-byte file the search starts at 99978 and stops below
                    // 34442.
                    long minOffset = endSigOffset - 65536; // .ZIP file comment (variable size) max 64K long
                    if (minOffset < 0) {
                        minOffset = 0;
                    }
                    // readInt reads big-endian, so the constant is byte-reversed to match the
                    // bytes as stored in the file.
                    int endSig = Integer.reverseBytes(EOCD_SIGNATURE);
                    while (true) {
                        raf.seek(endSigOffset);
                        if (raf.readInt() == endSig) {
                            break;
                        }
                        // Moves back one byte per try. The whole comment range is scanned before
                        // giving up.
                        if (--endSigOffset < minOffset) {
                            throw new ZipException("End Of Central Directory signature not found");
                        }
                    }
                    // Read the End Of Central Directory. ECOD(22b)
                    raf.skipBytes(2); // number of this disk = 2b
                    raf.skipBytes(2); // disk where the central directory starts = 2b
                    raf.skipBytes(2); // number of central directory records on this disk = 2b
                    raf.skipBytes(2); // total number of central directory records = 2b
                    CentralDirectory info = new CentralDirectory();
                    // The mask keeps the unsigned 32-bit value, so sizes and offsets of 2 GiB or
                    // more do not turn negative.
                    info.size = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL; // size of central directory = 4b
                    info.offset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL; // offset of start of central dir = 4b
                    return info;
                }
                case 4: {
                    File file = (File) args[0];
                    RandomAccessFile raf = new RandomAccessFile(file, "r");
                    // The file is closed whether or not the record is found and the CRC is read.
                    try {
                        CentralDirectory info = findEndRecord(raf);
                        return crcOfEntries(raf, info);
                    } finally {
                        raf.close();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException and ZipException leave unchanged, even though
            // dispatch declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Locates the End Of Central Directory record and returns the size and the
     * offset of the central directory.
     */
    public static CentralDirectory findEndRecord(RandomAccessFile raf)
            throws IOException, ZipException {
        return (CentralDirectory) dispatch(116849, raf);
    }

    /**
     * Returns the CRC32 of the central directory of the specified zip file.
     */
    public static long fileCrc(File file) throws IOException {
        return (Long) dispatch(180010, file);
    }

    /**
     * Returns the CRC32 of the central directory described by {@code info}.
     */
    public static long crcOfEntries(RandomAccessFile raf, CentralDirectory info) throws IOException {
        return (Long) dispatch(126322, raf, info);
    }

    /**
     * The cast to T is erased, so any Throwable is rethrown as is. The return type lets callers
     * write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
