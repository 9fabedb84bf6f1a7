package app.ui;

/**
 * One span (column or row) of a staggered grid, known to the index by its number.
 */
public class Span {
    public final int index;

    public Span(int index) {
        this.index = index;
    }
}
