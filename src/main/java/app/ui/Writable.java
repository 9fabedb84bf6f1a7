package app.ui;

import java.util.jar.JarEntry;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

/**
 * A zip entry that an archive writer writes or a reader returns; subclasses add their own fields
 * and pass the codes they don't handle to invoke here.
 */
public class Writable extends ZipEntry implements FileInfo {

    public Writable(final String name) {
        super(name);
    }

    public Writable(final ZipEntry entry) throws ZipException {
        super(entry);
    }

    public Writable(final Writable entry) throws ZipException {
        this((ZipEntry) entry);
    }

    public Writable(final JarEntry entry) throws ZipException {
        this((ZipEntry) entry);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1248:
                return super.equals(args[0]);
            case 1772:
                return super.hashCode();
            default:
                return null;
        }
    }
}
