package app.ui;

/**
 * Where a zip file's central directory lies: its size and its offset from the start of the file,
 * both unsigned 32-bit values.
 */
public final class CentralDirectory {

    public long size;
    public long offset;
}
