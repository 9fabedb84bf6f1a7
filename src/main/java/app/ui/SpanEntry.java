package app.ui;

/**
 * An item that fills every span of a staggered grid: its position, the side on which it leaves a
 * gap (0 for none), and whether it has one.
 */
public class SpanEntry {
    public int position;
    public int gapDirection;
    public boolean hasGap;

    public SpanEntry(int position, int gapDirection, boolean hasGap) {
        this.position = position;
        this.gapDirection = gapDirection;
        this.hasGap = hasGap;
    }
}
