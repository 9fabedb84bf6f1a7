package app.ui;

/**
 * Reads an int and a boolean from an element, plus the code-based dispatch.
 */
public interface ItemFilter<T> {


    int readInt(T element);

    boolean readBoolean(T element);
    Object dispatch(int code, Object... args);
}
