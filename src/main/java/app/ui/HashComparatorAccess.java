package app.ui;

/**
 * Extra constructor parameter of HashComparator that only marks which constructor is meant;
 * always null.
 */
public final class HashComparatorAccess {

    private HashComparatorAccess() {
    }
}
