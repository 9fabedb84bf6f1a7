package app.ui;

/**
 * Reads and sets an image view's tint list and tint mode, through one flattened entry point.
 */
public interface TintAware {
    Object invoke(int code, Object... args);
}
