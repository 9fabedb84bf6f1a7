package app.ui;

/**
 * Supplies a value when asked.
 */
public interface ValueProvider {
    Object getValue();

    Object invoke(int code, Object... args);
}
