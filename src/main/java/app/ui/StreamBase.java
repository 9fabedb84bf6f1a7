package app.ui;

/**
 * A stream of parsed items that a reader walks through.
 */
public interface StreamBase {
}
