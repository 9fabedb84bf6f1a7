package app.ui;

/**
 * Element lookup giving position and membership, plus the code-based dispatch.
 */
public interface ItemFilter<T> {


    int indexOf(T element);

    boolean contains(T element);
    Object dispatch(int code, Object... args);
}
