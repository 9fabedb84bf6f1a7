package app.ui;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A zip archive on disk: its entries, a stream of each entry's content, and (static code 15) the
 * random-access view of the archive file that raw reads of a byte range go through.
 */
public class FrequencyTracker implements Closeable {

    public final ZipFile zipFile;
    public final RandomAccessFile archive;

    public FrequencyTracker(File file) throws IOException {
        this.zipFile = new ZipFile(file);
        this.archive = new RandomAccessFile(file, "r");
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 15:
                return ((FrequencyTracker) args[0]).archive;
            default:
                return null;
        }
    }

    /** The archive's entries in the order of its central directory. */
    public Enumeration<TE> entries() {
        final Enumeration<? extends ZipEntry> all = zipFile.entries();
        return new Enumeration<TE>() {
            @Override
            public boolean hasMoreElements() {
                return all.hasMoreElements();
            }

            @Override
            public TE nextElement() {
                try {
                    return new TE(all.nextElement());
                } catch (java.util.zip.ZipException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    /** The uncompressed content of entry. */
    public InputStream openStream(TE entry) throws IOException {
        return zipFile.getInputStream(entry);
    }

    @Override
    public void close() throws IOException {
        try {
            zipFile.close();
        } finally {
            archive.close();
        }
    }
}
