package app.ui;

/**
 * Rows of items read by index and column: 4 gives the row count, 8 removes the row at an index,
 * and other codes read an item.
 */
public interface IndexedSource {

    Object invoke(int code, Object... args);
}
