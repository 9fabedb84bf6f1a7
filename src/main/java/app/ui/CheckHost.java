package app.ui;

/**
 * Extra constructor parameter that only tells one constructor apart from another; always null.
 */
public final class CheckHost {

    private CheckHost() {
    }
}
