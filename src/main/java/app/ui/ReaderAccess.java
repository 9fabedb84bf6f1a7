package app.ui;

/**
 * Extra constructor parameter of StreamReader that only marks which constructor is meant; always
 * null.
 */
public final class ReaderAccess {

    private ReaderAccess() {
    }
}
