package app.ui;

/**
 * One pending change of a list item: the item leaving, the item taking its place, and where the
 * change moves from and to.
 */
public class ChangeInfo {
    public AnimatingItem oldHolder;
    public AnimatingItem newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangeInfo(AnimatingItem oldHolder, AnimatingItem newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
