package app.ui;

/**
 * Extra constructor parameter of the entry sets that only marks which constructor is meant;
 * always null.
 */
public final class ImmutableFieldSet {

    private ImmutableFieldSet() {
    }
}
