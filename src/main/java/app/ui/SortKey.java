package app.ui;

/**
 * Sort position of an item: lower priority first, then lower order.
 */
public class SortKey {

    public final int priority;
    public final int order;

    public SortKey(int priority, int order) {
        this.priority = priority;
        this.order = order;
    }
}
