package app.ui;

/**
 * A task ordered by two ints: first ascending, then second descending.
 */
public class IntTask {

    public final int first;
    public final int second;

    public IntTask(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
