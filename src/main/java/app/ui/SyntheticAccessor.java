package app.ui;

/**
 * Extra constructor parameter of EntryIterator2 that only marks which constructor is meant;
 * always null.
 */
public final class SyntheticAccessor {

    private SyntheticAccessor() {
    }
}
