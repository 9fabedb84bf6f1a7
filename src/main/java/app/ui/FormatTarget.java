package app.ui;

/**
 * What a reader reads from, whether the reader owns (and so closes) that source, and the read
 * buffer that a reader gives back when done. Codes: 9 whether the source is managed, 12 takes a
 * read buffer back for reuse.
 */
public class FormatTarget {

    public final Object source;
    public final boolean resourceManaged;
    public byte[] readBuffer;

    public FormatTarget(Object source, boolean resourceManaged) {
        this.source = source;
        this.resourceManaged = resourceManaged;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 9:
                return resourceManaged;
            case 12:
                readBuffer = (byte[]) args[0];
                return null;
            default:
                return null;
        }
    }
}
