package util;

/**
 * The checks of app.ui.Preconditions2, under the name that this package's importers use.
 */
public final class Preconditions2 extends app.ui.Preconditions2 {
    private Preconditions2() {
    }
}
