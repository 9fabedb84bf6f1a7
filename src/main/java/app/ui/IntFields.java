package app.ui;

/**
 * Mutable holder for three counters, each starting at zero.
 */
public final class IntFields {
    public int bufOff = 0;
    public int pos = 0;
    public int count = 0;
}
