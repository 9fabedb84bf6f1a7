package app.ui;

/**
 * Mutable holder for counters, each starting at zero. A loader factory's result keeps the
 * counted version in count, the queried one in offset and the choice between them in size.
 */
public final class IntFields {
    public int bufOff = 0;
    public int pos = 0;
    public int count = 0;
    public int offset, size;
}
