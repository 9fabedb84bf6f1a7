package app.ui;

/**
 * Extra constructor parameter that only marks which constructor is meant; always null.
 */
public final class SyntheticMarker {

    private SyntheticMarker() {
    }
}
