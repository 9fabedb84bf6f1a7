/*
 * Holds bookkeeping for one entry written to an output: the target Writable, a compressed flag,
 * file size, modification time, a running count of bytes written and a finished flag. The mutable
 * fields can also be read or changed through the static fieldAccess method. It takes the instance
 * as its first parameter and, for setters, the new value as its second.
 */
package app.ui;

public final class ArchiveEntry {
    public final Writable output;
    public boolean compressed;
    public long fileSize = 0;
    public long modifiedTime = 0;
    public long bytesWritten = 0;
    public boolean finished = false;
    public ArchiveEntry(Writable output){
        this.output = output;
    }

    /**
     * The marker argument is ignored; this only delegates to the single-argument constructor.
     */
    public ArchiveEntry(Writable output, AccessMarker marker) {
        this(output);
    }

    /**
     * The case is chosen by the remainder of code modulo a value mixed with
     * XorShiftRandom.nextInt(), and any unmatched remainder yields null. Setter cases return the
     * value just stored, boxed.
     */
    public static Object fieldAccess(int code, Object... params) {
        ArchiveEntry self;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                self = (ArchiveEntry) params[0];
                return self.compressed;
            case 4:
                self = (ArchiveEntry) params[0];
                return self.compressed = (boolean) params[1];
            case 5:
                self = (ArchiveEntry) params[0];
                return self.output;
            case 6:
                self = (ArchiveEntry) params[0];
                return self.modifiedTime;
            case 7:
                self = (ArchiveEntry) params[0];
                return self.modifiedTime = (long) params[1];
            case 8:
                self = (ArchiveEntry) params[0];
                return self.bytesWritten;
            case 9:
                self = (ArchiveEntry) params[0];
                // Adds rather than assigns, so repeated calls accumulate: adding 512 twice from 0
                // gives 1024, and that new total is returned.
                return self.bytesWritten += (long) params[1];
            case 10:
                self = (ArchiveEntry) params[0];
                return self.fileSize;
            case 11:
                self = (ArchiveEntry) params[0];
                return self.fileSize = (long) params[1];
            case 12:
                self = (ArchiveEntry) params[0];
                return self.finished;
            case 13:
                self = (ArchiveEntry) params[0];
                return self.finished = (boolean) params[1];
            default:
                return null;
        }
    }
}
