package app.ui;

/**
 * An entry to be sorted: the key it sorts by, lower keys first.
 */
public class SortEntry {
    public final int key;

    public SortEntry(int key) {
        this.key = key;
    }
}
