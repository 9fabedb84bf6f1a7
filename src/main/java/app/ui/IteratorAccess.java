package app.ui;

/**
 * Extra constructor parameter of MultiMapIterator that only marks which constructor is meant;
 * always null.
 */
public final class IteratorAccess {

    private IteratorAccess() {
    }
}
