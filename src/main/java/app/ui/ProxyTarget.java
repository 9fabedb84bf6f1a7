package app.ui;

/**
 * A method that can be called through dispatch: the code picks how many arguments it is given.
 */
public interface ProxyTarget {
    Object dispatch(int code, Object... args);
}
