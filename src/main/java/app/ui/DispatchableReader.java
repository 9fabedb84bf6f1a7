package app.ui;

/**
 * A reader whose calls can also be made by code through dispatch, and that can be reset to read
 * another document.
 */
public interface DispatchableReader {
    Object dispatch(int id, Object... args);

    void reset();
}
