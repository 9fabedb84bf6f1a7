package app.ui;

/**
 * Extra constructor parameter of ValueComparator that only marks which constructor is meant;
 * always null.
 */
public final class ComparatorToken {

    private ComparatorToken() {
    }
}
